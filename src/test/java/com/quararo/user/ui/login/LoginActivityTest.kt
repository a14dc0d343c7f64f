/*
 * Robolectric tests of the login screen. Each test launches LoginActivity through AppHost and
 * binds the generated view binding to the layout already on screen, then sets the phone, code and
 * agreement fields and clicks the buttons directly. Outcomes are read from four places: the test
 * server's record of sent SMS codes, toast texts collected from the overlay windows, the MMKV
 * "is_login" flag and the next started activity. Checks that depend on the server or on a toast go
 * through waitFor, because sending and logging in finish asynchronously.
 */
package com.quararo.user.ui.login

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import com.pep.note.AppHost.app
import com.pep.note.AppHost.launch
import com.pep.note.AppHost.server
import com.pep.note.AppHost.waitFor
import com.quararo.user.databinding.ActivityLoginBinding
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private lateinit var login: LoginActivity
    private lateinit var form: ActivityLoginBinding

    @Before
    fun open() {
        // the app's toasts (utilcode, not the system's) then go into a window of their own, where they can be read
        ShadowSettings.setCanDrawOverlays(true)
        login = launch(LoginActivity::class.java)
        // Child 0 of the content frame is the inflated layout root. bind wraps those existing
        // views, so clicks and texts act on what the activity shows.
        form = ActivityLoginBinding.bind(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
    }

    @Test
    fun wrongCodeShowsTheServersMessageAndStays() {
        val phone = "13900061001"
        form.phoneEdit.setText(phone)
        form.sendCodeText.performClick()
        waitFor { server.lastSmsCode(phone) != null }
        // Picks a code that must differ from the one the server sent: if it sent "000000", the
        // test enters "000001", and "000000" otherwise.
        form.codeEdit.setText(if (server.lastSmsCode(phone) == "000000") "000001" else "000000")
        form.agreeCheckBox.isChecked = true
        form.loginText.performClick()

        waitFor { "wrong or expired verification code" in toasts() }
        // Staying means three things hold: the activity is not finishing, no other activity was
        // started, and the login flag was never set.
        assertFalse(login.isFinishing)
        assertNull(shadowOf(app).peekNextStartedActivity())
        assertFalse(MMKV.defaultMMKV().decodeBool("is_login"))
    }

    @Test
    fun sendingACodeCountsDownBeforeItCanBeSentAgain() {
        form.phoneEdit.setText("13900061002")
        form.sendCodeText.performClick()
        waitFor { form.secondText.isShown }
        assertFalse(form.sendCodeText.isShown)
        // Virtual time on the main looper drives the countdown: 60s at the start, 40s after 20 s,
        // and gone after a further 41 s (61 s in all, past zero).
        assertEquals("60s", form.secondText.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20))
        assertEquals("40s", form.secondText.text.toString())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(41))
        assertTrue(form.sendCodeText.isShown)
        assertFalse(form.secondText.isShown)
    }

    @Test
    fun theFormIsCheckedBeforeAnythingIsSent() {
        form.phoneEdit.setText("1390006")
        form.sendCodeText.performClick()
        waitFor { "请输入正确的手机号" in toasts() }
        // A 7-digit number is rejected before any request, so the server holds no code for it.
        assertNull(server.lastSmsCode("1390006"))

        form.phoneEdit.setText("13900061003")
        form.codeEdit.setText("123456")
        form.loginText.performClick()
        // With a code present but the box unchecked, the agreement message is the one that
        // appears.
        waitFor { "请先阅读并同意用户协议和隐私政策" in toasts() }

        form.agreeCheckBox.isChecked = true
        form.codeEdit.setText("")
        Thread.sleep(500) // the button takes one click per half second
        form.loginText.performClick()
        waitFor { "请输入验证码" in toasts() }
        assertFalse(MMKV.defaultMMKV().decodeBool("is_login"))
        // No countdown starts from a login that failed its checks.
        assertFalse(form.secondText.isShown)
    }

    /** The texts of the windows over the screen: the toasts. */
    private fun toasts(): List<String> {
        val out = ArrayList<String>()
        fun walk(view: View) {
            if (view is TextView) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        // Leaves out the activity's own decor view, so only the other windows (the toasts) are
        // walked; walk collects every TextView depth-first.
        WindowManagerGlobal.getInstance().windowViews.filter { it !== login.window.decorView }.forEach { walk(it) }
        return out
    }
}
