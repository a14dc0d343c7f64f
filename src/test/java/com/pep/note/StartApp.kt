package com.pep.note

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import com.pep.note.AppHost.app
import com.pep.note.AppHost.idle
import com.pep.note.AppHost.launch
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.server
import com.pep.note.AppHost.texts
import com.pep.note.AppHost.waitFor
import com.quararo.user.databinding.ActivityLoginBinding
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start: runs the app in its host, Robolectric, from the launcher the manifest declares, through
 * NoteApp and the real DI, against the stand-in server, as a new user would: privacy consent, the
 * sign-in screen, then home. For each screen it prints the visible texts and writes a PNG under
 * target/start/. Not part of the test run: `mvn -q -B test -Dtest=StartApp` (README).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
class StartApp {
    /**
     * Created up front, so the PNG writes below need no check.
     */
    private val out = File("target/start").apply { mkdirs() }
    /**
     * Numbers the screens in the order shown, so the file names sort by step.
     */
    private var screens = 0

    @Test
    fun start() {
        // Starts from the manifest's launcher entry, as a device would.
        val welcome = open(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        show(welcome)
        welcome.window.decorView.findViewById<View>(com.quararo.main.R.id.tv_agree).performClick()

        val login = open(nextStarted())
        show(login)
        val phone = "13800000000"
        val form = ActivityLoginBinding.bind(login.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))
        form.phoneEdit.setText(phone)
        form.sendCodeText.performClick()
        waitFor { server.lastSmsCode(phone) != null } // the user reads the code the stand-in printed
        form.codeEdit.setText(server.lastSmsCode(phone))
        form.agreeCheckBox.isChecked = true
        form.loginText.performClick()

        val home = open(nextStarted())
        // More than ten visible texts means the home list has filled in from the server.
        waitFor { texts(home).size > 10 }
        show(home)
    }

    /**
     * The cast holds as long as the intent names an Activity class.
     */
    @Suppress("UNCHECKED_CAST")
    private fun open(intent: Intent): Activity =
        launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)

    private fun show(activity: Activity) {
        // Runs any pending work, so the texts and the drawing show the settled screen.
        idle()
        val name = activity.javaClass.simpleName
        println("== ${++screens} $name")
        texts(activity).forEach { println("   $it") }
        val root = activity.window.decorView
        // The root must be laid out first, because createBitmap throws on a zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // PNG is lossless, so the quality of 100 has no effect.
        File(out, "$screens-$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
