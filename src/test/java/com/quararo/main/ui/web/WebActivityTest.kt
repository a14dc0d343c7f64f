/*
 * Checks WebActivity reached in two ways: from the sign-in screen's agreement link, and through
 * ARouter's /main/web route with a URL on NetworkConfig.baseUrl. The second test calls the page's
 * JavaScript bridge by reflection, as a page script would, and reads each answer from the last
 * JavaScript the WebView evaluated. Codes that return the login id or bearer token must answer
 * empty once the current page is on another host, while the app-type code, unknown codes and the
 * finish code behave the same either way.
 */
package com.quararo.main.ui.web

import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.core.network.NetworkConfig
import com.pep.note.AppHost.idle
import com.pep.note.AppHost.launch
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.signIn
import com.pep.note.AppHost.texts
import com.quararo.main.databinding.ActivityWebBinding
import com.quararo.user.databinding.ActivityLoginBinding
import com.quararo.user.ui.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WebActivityTest {

    @Test
    fun theSignInsAgreementLinkOpensThePageWithItsTitle() {
        val login = launch(LoginActivity::class.java)
        ActivityLoginBinding.bind(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
            .privacyAgreementText.performClick()
        val web = launch(WebActivity::class.java, nextStarted())
        assertTrue("隐私保护政策" in texts(web))
        // The shadow WebView records the URL the activity loaded.
        assertEquals("https://docs.app.example/#/privacy", shadowOf(binding(web).webView).lastLoadedUrl)
    }

    @Test
    fun thePageAsksTheAppThroughTheBridgeAndOnlyTheAppsServerGetsTheToken() {
        val loginId = signIn("13900065001")
        ARouter.getInstance().build("/main/web").withString("url", NetworkConfig.baseUrl + "#/help").navigation()
        val web = launch(WebActivity::class.java, nextStarted())
        val page = shadowOf(binding(web).webView)
        val bridge = page.getJavascriptInterface("WebViewJavascriptBridge")
        // callHandler is looked up on the bridge object's class and made accessible before being
        // invoked.
        val call = bridge.javaClass.getMethod("callHandler", String::class.java, String::class.java, String::class.java)
            .apply { isAccessible = true }
        fun ask(code: String): String {
            // Arguments are the handler name, a JSON payload with the code, and the callback name;
            // the answer comes back as a call such as answer("...").
            call.invoke(bridge, "jsCallApp", """{"code":"$code"}""", "answer")
            idle()
            return page.lastEvaluatedJavascript
        }
        assertEquals("answer(\"$loginId\")", ask("ac2"))
        assertTrue(ask("ac1").startsWith("answer(\"bearer "))
        assertTrue("bearer " in ask("cc2"))
        // Pushing an entry on another host changes the page's current URL, which the token checks
        // below rely on.
        page.pushEntryToHistory("https://docs.app.example/#/help") // the page goes on to another site
        assertEquals("answer(\"\")", ask("ac1"))
        assertFalse("bearer " in ask("cc2"))
        assertEquals("answer(\"NOTE_STUDENT\")", ask("ac16"))
        // An unknown code gets an empty answer rather than an error.
        assertEquals("answer(\"\")", ask("no-such-code"))
        ask("sy2")
        // sy2 must finish the activity.
        assertTrue(web.isFinishing)
    }

    private fun binding(web: WebActivity) =
        ActivityWebBinding.bind(web.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
}
