package com.pep.note

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.quararo.user.ui.login.LoginActivity
import com.quararo.user.ui.login.LoginViewModel
import com.tencent.mmkv.MMKV
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import stubs.server.StubServer
import java.time.Duration

/**
 * The host's part for tests that run the app: the stand-in server on a free port (the app's
 * `note.baseUrl` setting points at it), the main looper driven while the app waits on the network,
 * the started activities, and a user signed in through the app's own sign-in.
 */
object AppHost {
    /**
     * Lazy, so the server starts at most once per process, and only for tests that use it; the
     * base URL property is set as it starts.
     */
    val server: StubServer by lazy {
        StubServer.start(0).also { System.setProperty("note.baseUrl", "http://127.0.0.1:${it.port()}/") }
    }

    val app: NoteApp
        get() = RuntimeEnvironment.getApplication() as NoteApp

    /**
     * Runs the tasks already due on the main looper without advancing its clock.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Runs the main looper until [condition] holds, for at most [timeoutMs] of the app's time; each
     * step also sleeps as long, so a busy machine gets no less time for the network.
     */
    fun waitFor(timeoutMs: Long = 30_000, condition: () -> Boolean) {
        // Each round uses 20 ms of the budget, so the default 30 000 allows 1 500 rounds.
        var left = timeoutMs
        while (!condition()) {
            // The check runs only after the condition has failed, so a condition that already
            // holds never times out.
            check(left > 0) { "timed out" }
            left -= 20
            Thread.sleep(20)
            // Moves the looper clock by the same 20 ms, so delayed posts fall due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    fun <A : Activity> launch(activity: Class<A>, intent: Intent? = null): A = start(activity, intent).get()

    /** [launch]'s screen with its controller, for a test that lives it as on a phone (paused and stopped once the next one shows). */
    fun <A : Activity> start(activity: Class<A>, intent: Intent? = null): ActivityController<A> {
        // Reading server starts it before the activity builds anything that reads the base URL.
        server
        val controller = if (intent == null) Robolectric.buildActivity(activity) else Robolectric.buildActivity(activity, intent)
        // setup() takes the activity through create, start, resume and the first layout; idle()
        // then runs what those steps posted.
        return controller.setup().also { idle() }
    }

    /** The next activity the app started, waited for. */
    fun nextStarted(): Intent {
        waitFor { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /** The texts the user sees on [activity], popups included, in screen order. */
    fun texts(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(view: View) {
            // A hidden view and all of its children are skipped.
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    /** Signs [phone] in with the code the stand-in sent, through the sign-in screen's view model; the login id. */
    fun signIn(phone: String): String {
        val login = launch(LoginActivity::class.java)
        val viewModel = ViewModelProvider(login)[LoginViewModel::class.java]
        // The code from any earlier sign-in of this phone; waiting for a different code shows the
        // new send has arrived.
        val before = server.lastSmsCode(phone)
        viewModel.sendCode(phone)
        waitFor { server.lastSmsCode(phone).let { it != null && it != before } }
        MMKV.defaultMMKV().encode("is_login", false) // a user signed in already: wait for this sign-in
        viewModel.login(phone, server.lastSmsCode(phone)!!)
        waitFor { MMKV.defaultMMKV().decodeBool("is_login") }
        // Drops the activities the sign-in started, so nextStarted() sees only what the test
        // itself causes.
        shadowOf(app).clearNextStartedActivities()
        return StubServer.loginIdFor(phone)
    }
}
