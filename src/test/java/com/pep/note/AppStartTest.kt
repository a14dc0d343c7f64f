package com.pep.note

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.quararo.main.ui.main.MainActivity
import com.quararo.main.ui.welcome.WelcomeActivity
import com.quararo.user.databinding.ActivityLoginBinding
import com.quararo.user.ui.login.LoginActivity
import com.tencent.mmkv.MMKV
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    companion object {
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = StubServer.start(0)
            System.setProperty("note.baseUrl", "http://127.0.0.1:${server.port()}/")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
            System.clearProperty("note.baseUrl")
        }
    }

    private val app = RuntimeEnvironment.getApplication() as NoteApp

    @Test
    fun launcherIsWelcomeScreen() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(WelcomeActivity::class.java.name, launch.component!!.className)
    }

    @Test
    fun newUserAgreesToPrivacyAndReachesSignIn() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        welcome.window.decorView.findViewById<View>(com.quararo.main.R.id.tv_agree).performClick()
        idle()
        assertTrue(MMKV.defaultMMKV().decodeBool(WelcomeActivity.KEY_AGREE_PRIVACY))
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun signedInUserReachesHomeWithTheBooks() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = ActivityLoginBinding.bind(login.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0))
        binding.phoneEdit.setText("13800000001")
        binding.sendCodeText.performClick()
        waitFor { server.lastSmsCode("13800000001") != null }
        binding.codeEdit.setText(server.lastSmsCode("13800000001"))
        binding.agreeCheckBox.isChecked = true
        binding.loginText.performClick()
        waitFor { MMKV.defaultMMKV().decodeBool("is_login") }
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // the next start goes straight on to the home screen, which lists the stand-in's books
        MMKV.defaultMMKV().encode(WelcomeActivity.KEY_AGREE_PRIVACY, true)
        Robolectric.buildActivity(WelcomeActivity::class.java).setup()
        waitFor(3000) { shadowOf(app).peekNextStartedActivity()?.component?.className == MainActivity::class.java.name }
        val home = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor { "英语三年级上册" in texts(home) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitFor(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        }
    }

    private fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView) out += view.text.toString()
            if (view is android.view.ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }
}
