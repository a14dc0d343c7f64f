/*
 * Robolectric tests of the welcome screen's privacy consent. One test checks that refusing
 * finishes the screen, stores no agreement and starts nothing. The other checks that the policy
 * link inside the consent text opens the web screen with the policy's title while the welcome
 * screen stays open.
 */
package com.quararo.main.ui.welcome

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.pep.note.AppHost.app
import com.pep.note.AppHost.launch
import com.pep.note.AppHost.nextStarted
import com.quararo.main.R
import com.quararo.main.ui.web.WebActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityTest {

    @Test
    fun refusingConsentClosesTheApp() {
        val welcome = launch(WelcomeActivity::class.java)
        // The exit view is looked up from the decor view, so the click reaches it wherever it sits
        // in the activity's window.
        welcome.window.decorView.findViewById<View>(R.id.tv_exit).performClick()
        assertTrue(welcome.isFinishing)
        // MMKV's decodeBool returns false for a key that was never written, so this passes whether
        // nothing was stored or false was stored.
        assertFalse(MMKV.defaultMMKV().decodeBool(WelcomeActivity.KEY_AGREE_PRIVACY))
        // Null means the refusal queued no screen to start.
        assertNull(shadowOf(app).peekNextStartedActivity())
    }

    @Test
    fun theConsentsLinkOpensThePolicy() {
        val welcome = launch(WelcomeActivity::class.java)
        val content = welcome.window.decorView.findViewById<TextView>(R.id.tv_content)
        val text = content.text as Spanned
        // The link is picked by the exact text its span covers, brackets included. If no span
        // matches, first throws and the test fails.
        text.getSpans(0, text.length, ClickableSpan::class.java)
            .first { text.substring(text.getSpanStart(it), text.getSpanEnd(it)) == "《隐私保护政策》" }
            .onClick(content)
        val page = nextStarted()
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        // The title extra is the policy's name without the brackets shown in the text.
        assertEquals("隐私保护政策", page.getStringExtra("title"))
        assertFalse(welcome.isFinishing) // the dialog stays until the user answers
    }
}
