package com.quararo.note.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.Checkable
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ToastUtils
import com.pep.note.AppHost
import com.quararo.note.R
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowMediaPlayer
import java.io.File
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlin.math.PI
import kotlin.math.sin

/** The study-screen tests' part: screens opened by the app's routes, their rows and the texts the user taps. */
object Screens {
    /**
     * Only explicit intents work here, because an intent with no component fails on the non-null
     * assertion.
     */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> open(intent: Intent): A =
        AppHost.launch(Class.forName(intent.component!!.className) as Class<A>, intent)

    /** Builds [path] as the app's callers do and opens the screen it starts. */
    fun <A : Activity> route(path: String, extras: Postcard.() -> Unit = {}): A = routeController<A>(path, extras).get()

    /** [route]'s screen with its controller, to live it as on a phone: paused and stopped once the next screen shows. */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> routeController(path: String, extras: Postcard.() -> Unit = {}): ActivityController<A> {
        // Navigating with the application context starts the screen through the app, and the next
        // line captures the intent it started.
        ARouter.getInstance().build(path).apply(extras).navigation(AppHost.app)
        val intent = AppHost.nextStarted()
        return AppHost.start(Class.forName(intent.component!!.className) as Class<A>, intent)
    }

    /** Sounds play as on a phone, each for [ms] milliseconds of the main looper's time (Robolectric's player knows no source). */
    fun soundsLast(ms: Int = 200) = ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(ms, 0) }

    /**
     * The microphone hears [ms] milliseconds, a tone for the first [soundMs] and silence after it (the speech
     * stand-in reads the WAV `speech.recording` names).
     */
    fun speak(ms: Int, soundMs: Int = ms) {
        val rate = 16000
        // At 16000 samples a second, speak(2000, 500) makes 32000 samples: 8000 of a 440 Hz tone
        // at amplitude 8000, then 24000 zeros.
        val pcm = ShortArray(rate * ms / 1000) { if (it < rate * soundMs / 1000) (8000 * sin(it * 2 * PI * 440 / rate)).toInt().toShort() else 0 }
        val wav = File(AppHost.app.cacheDir, "speech.wav")
        // The 44-byte header is a standard PCM WAV header: RIFF size 36 plus the data bytes, mono,
        // 16-bit, byte rate rate*2, and block align 2.
        wav.writeBytes(ByteBuffer.allocate(44 + pcm.size * 2).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()).putInt(36 + pcm.size * 2).put("WAVEfmt ".toByteArray()).putInt(16)
            putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            put("data".toByteArray()).putInt(pcm.size * 2)
            pcm.forEach { putShort(it) }
        }.array())
        // The path is left in the system property until a test clears it, so later recordings in
        // the same JVM hear this file too.
        System.setProperty("speech.recording", wav.path)
    }

    /** Lets [ms] milliseconds pass for the user and the app: the app's clicks wait out their debounce, its requests go out. */
    fun pause(ms: Long) {
        val looper = shadowOf(Looper.getMainLooper())
        // The time passes in 20 ms steps, moving both the wall clock and the looper clock;
        // pause(510) gives 25 steps, which is 500 ms.
        repeat((ms / 20).toInt()) {
            Thread.sleep(20)
            looper.idleFor(Duration.ofMillis(20))
        }
    }

    fun content(activity: Activity): View = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)

    /** The view of [list]'s row at [position], waited for. */
    fun row(list: RecyclerView, position: Int): View {
        // The wait comes before the scroll, so a list still loading has its rows before it is
        // scrolled.
        AppHost.waitFor { (list.adapter?.itemCount ?: 0) > position }
        list.scrollToPosition(position)
        AppHost.idle()
        // The non-null assertion fails if the row at that position was not laid out after the
        // scroll and idle.
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Taps the shown text [text] (or the row holding it, or the radio button), popups included. */
    fun tap(activity: Activity, text: String) {
        var view: View = find(activity.window.decorView, text) ?: error("no \"$text\" in ${AppHost.texts(activity)}")
        // The search climbs from the text to the first ancestor that takes clicks or is Checkable;
        // if none is found, the cast fails at the view root.
        while (!view.hasOnClickListeners() && view !is Checkable) view = view.parent as View
        view.performClick()
        AppHost.idle()
    }

    /** Taps the view [id] shown on [activity] or a popup over it. */
    fun tapId(activity: Activity, id: Int) {
        activity.window.decorView.findViewById<View>(id).performClick()
        AppHost.idle()
    }

    /**
     * The texts of the toast shown now. The app's toasts (utilcode's) are windows of their own that show a
     * picture of the toast's view, so the texts are read from the view of the toast utilcode holds.
     */
    fun toasts(): List<String> {
        // A toast window must still be attached, because the weak reference can outlive the toast
        // it shows.
        if (WindowManagerGlobal.getInstance().viewRootNames.none { it.startsWith("Toast") }) return emptyList()
        val toast = (field(ToastUtils::class.java, "sWeakToast").get(null) as WeakReference<*>?)?.get() ?: return emptyList()
        val view = field(Class.forName("com.blankj.utilcode.util.ToastUtils\$AbsToast"), "mToastView").get(toast) as View?
        val out = ArrayList<String>()
        fun walk(view: View) {
            if (view is TextView) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        view?.let { walk(it) }
        return out
    }

    private fun field(type: Class<*>, name: String) = type.getDeclaredField(name).apply { isAccessible = true }

    /**
     * Chooses each of [orders] in turn in [activity]'s sort dialog: the dialog opens on the order shown ([first], then
     * the one chosen before), and [shown] lists the chosen order.
     */
    fun sortThrough(activity: Activity, first: String, orders: List<Pair<String, List<String>>>, shown: () -> List<String>) {
        var current = first
        for ((option, order) in orders) {
            pause(510)
            tapId(activity, R.id.iv_sort)
            // Before each choice, the dialog must highlight only the order chosen last, counting
            // only the selected texts that start with this prefix.
            assertEquals(listOf(current), selected(activity).filter { it.startsWith("按") })
            tap(activity, option)
            AppHost.waitFor { shown() == order }
            current = option
        }
    }

    /** The texts shown selected (a list's highlighted row) on [activity] or a popup over it. */
    fun selected(activity: Activity): List<String> {
        val out = ArrayList<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.isSelected) out += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return out
    }

    private fun find(view: View, text: String): View? {
        if (!view.isShown) return null
        if (view is TextView && view.text.toString() == text) return view
        // Children are searched last to first, so the view drawn on top wins when the same text
        // shows twice.
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
