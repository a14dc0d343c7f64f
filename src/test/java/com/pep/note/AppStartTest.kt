/*
 * Runs the app's first screens under Robolectric through AppHost, which starts the stub server and
 * pumps the main looper while the app waits on the network. It checks that the package's launch
 * intent names WelcomeActivity. It checks that agreeing on the welcome screen stores consent and
 * starts sign-in. It also checks that a user signing in through the real login form reaches
 * MainActivity and then sees the server's books on home at the next start.
 */
package com.pep.note

import android.view.View
import android.view.ViewGroup
import com.pep.note.AppHost.app
import com.pep.note.AppHost.launch
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.server
import com.pep.note.AppHost.texts
import com.pep.note.AppHost.waitFor
import com.quararo.main.ui.main.MainActivity
import com.quararo.main.ui.welcome.WelcomeActivity
import com.quararo.user.databinding.ActivityLoginBinding
import com.quararo.user.ui.login.LoginActivity
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun launcherIsWelcomeScreen() {
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The launch intent comes from the launcher activity in the merged manifest.
        assertEquals(WelcomeActivity::class.java.name, launch.component!!.className)
    }

    @Test
    fun newUserAgreesToPrivacyAndReachesSignIn() {
        val welcome = launch(WelcomeActivity::class.java)
        // Clicking agree must store consent under KEY_AGREE_PRIVACY and start the login screen.
        welcome.window.decorView.findViewById<View>(com.quararo.main.R.id.tv_agree).performClick()
        assertTrue(MMKV.defaultMMKV().decodeBool(WelcomeActivity.KEY_AGREE_PRIVACY))
        assertEquals(LoginActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun signedInUserReachesHomeWithTheBooks() {
        val login = launch(LoginActivity::class.java)
        // The login layout's root is the first child of android.R.id.content, so binding it gives
        // access to the form's views.
        val binding = ActivityLoginBinding.bind(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        binding.phoneEdit.setText("13800000001")
        binding.sendCodeText.performClick()
        // The code request goes over the network; waitFor pumps the looper until the server has
        // recorded a code.
        waitFor { server.lastSmsCode("13800000001") != null }
        binding.codeEdit.setText(server.lastSmsCode("13800000001"))
        binding.agreeCheckBox.isChecked = true
        binding.loginText.performClick()
        assertEquals(MainActivity::class.java.name, nextStarted().component!!.className)

        // the next start goes straight on to the home screen, which lists the stand-in's books
        MMKV.defaultMMKV().encode(WelcomeActivity.KEY_AGREE_PRIVACY, true)
        launch(WelcomeActivity::class.java)
        val home = launch(MainActivity::class.java, nextStarted())
        // waitFor throws "timed out" after 30 s if the book title never shows.
        waitFor { "英语三年级上册" in texts(home) }
    }
}
