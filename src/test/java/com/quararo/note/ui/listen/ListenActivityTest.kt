/*
 * Robolectric tests of the listening screen, which plays a unit's audio through MusicService and
 * reads its state from MusicPlayerRemote. Before each test, musicService creates the service and
 * registers its binder with the shadow application, so a bind to MusicService from the screen
 * receives it. openUnit routes to the screen for book EN3A and a given module. The tests drive the
 * track list, speed, loop and sleep-timer controls, the notification's quit action, a unit without
 * audio, a change of unit, and closing the screen before the service connects.
 */
package com.quararo.note.ui.listen

import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.pep.note.AppHost.app
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.signIn
import com.pep.note.AppHost.texts
import com.pep.note.AppHost.waitFor
import com.quararo.note.databinding.ActivityListenBinding
import com.quararo.note.R
import com.quararo.note.music.MusicPlayerRemote
import com.quararo.note.music.MusicService
import com.quararo.note.ui.Screens.content
import com.quararo.note.ui.Screens.pause
import com.quararo.note.ui.Screens.route
import com.quararo.note.ui.Screens.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListenActivityTest {
    /** The system binds the app's music service when asked. */
    @Before
    fun musicService() {
        val service = Robolectric.buildService(MusicService::class.java).create().get()
        // onBind is called once here, and its binder is what a bind to that component name
        // receives for the rest of the test.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, MusicService::class.java), service.onBind(Intent()))
    }

    private fun openUnit(module: String): Pair<ListenActivity, ActivityListenBinding> {
        val screen = route<ListenActivity>("/note/listen") { withString("bookId", "EN3A").withString("module", module) }
        return screen to ActivityListenBinding.bind(content(screen))
    }

    @Test
    fun theBooksModulesAreListedAndATappedTrackPlaysTillQuit() {
        signIn("13900070601")
        val (screen, binding) = openUnit("Unit 1")
        // Each unit fills one row. ivList opens the track list, which shows the unit name and its
        // track titles.
        waitFor { (binding.recyclerView.adapter?.itemCount ?: 0) == 1 }
        binding.ivList.performClick()
        waitFor { texts(screen).containsAll(listOf("Unit 1 Hello!", "Let's talk", "Let's learn")) }
        // the mp3 (the stand-in's 8-bit WAV tracks don't decode under Robolectric's ExoPlayer)
        tap(screen, "Let's talk")
        waitFor { MusicPlayerRemote.isPlaying && binding.tvActivity.text.toString() == "Let's talk" }
        // While playing, the button shows the pause drawable. The drawables are compared by
        // constantState because getDrawable returns a new Drawable object for each call.
        assertEquals(ContextCompat.getDrawable(app, R.drawable.ic_listen_pause)!!.constantState, binding.ivPlay.drawable.constantState)
        // the notification's quit, as the system hands it to the service, ends the playing and the notification
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor { notifications.allNotifications.isNotEmpty() }
        // The action titled "退出" is taken from the first notification. Its PendingIntent's saved
        // intent is then passed to onStartCommand by hand.
        val quit = notifications.allNotifications.first().actions.first { it.title == "退出" }.actionIntent
        MusicPlayerRemote.service!!.onStartCommand(shadowOf(quit).savedIntent, 0, 1)
        // 1.5 s lets the service stop playing and remove its notification before both are checked.
        pause(1500)
        assertFalse(MusicPlayerRemote.isPlaying)
        assertEquals(emptyList<Notification>(), notifications.allNotifications)
    }

    @Test
    fun closingTheScreenBeforeThePlayerConnectsLetsTheServiceGo() {
        signIn("13900070605")
        // The navigation only records the intent, and the screen is then run from create to
        // destroy in one chain. Afterwards no service connection may still be bound.
        ARouter.getInstance().build("/note/listen").withString("bookId", "EN3A").withString("module", "Unit 1").navigation(app)
        // opened and closed before the system hands the service over
        Robolectric.buildActivity(ListenActivity::class.java, nextStarted()).create().start().resume().pause().stop().destroy()
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
    }

    @Test
    fun aUnitWithoutAudioOpensOnAnEmptyList() {
        signIn("13900070606")
        val crashes = ArrayList<Throwable>()
        // Uncaught exceptions on this thread are collected instead of failing the test, so the
        // empty list checked at the end covers crashes from loading.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        val (_, binding) = openUnit("Unit 3")
        waitFor { binding.recyclerView.adapter != null }
        // The adapter is set even though the unit has no audio, and it holds no rows.
        assertEquals(0, binding.recyclerView.adapter!!.itemCount)
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun speedLoopAndSleepTimerShowOnThePlayer() {
        signIn("13900070602")
        val (screen, binding) = openUnit("Unit 2")
        waitFor { (binding.recyclerView.adapter?.itemCount ?: 0) == 1 }
        // "倍速" opens the speed choices, and "1.5X" sets both the label and
        // MusicPlayerRemote.speed.
        tap(screen, "倍速")
        tap(screen, "1.5X")
        assertEquals("1.5X", binding.tvSpeed.text.toString())
        assertEquals(1.5f, MusicPlayerRemote.speed)

        // A loop click shows "1", which is waited for because the label does not change at once.
        binding.tvLoop.performClick()
        waitFor { binding.tvLoop.text.toString() == "1" }

        // "定时" opens the timer choices with their note. "15分钟" then shows tvTimer with a count
        // that starts with 1, as a count down from 15 minutes would.
        tap(screen, "定时")
        assertTrue("计时结束后，将停止播放" in texts(screen))
        tap(screen, "15分钟")
        waitFor { binding.tvTimer.isShown && binding.tvTimer.text.startsWith("1") }
    }

    @Test
    fun anotherUnitReplacesThePlaylist() {
        signIn("13900070603")
        val crashes = ArrayList<Throwable>()
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
        // The first screen is finished before Unit 2 opens. Unit 2's list must then show its
        // "Let's chant" and not Unit 1's "Let's learn", so the playlist is replaced and not
        // appended to.
        val (first, firstBinding) = openUnit("Unit 1")
        waitFor { (firstBinding.recyclerView.adapter?.itemCount ?: 0) == 1 }
        first.finish()
        val (screen, binding) = openUnit("Unit 2")
        waitFor { (binding.recyclerView.adapter?.itemCount ?: 0) == 1 }
        binding.ivList.performClick()
        waitFor { "Let's chant" in texts(screen) }
        assertFalse("Let's learn" in texts(screen))
        assertEquals(emptyList<Throwable>(), crashes)
    }

    @Test
    fun stopAfterThisTrackStopsWhenTheTrackEnds() {
        signIn("13900070604")
        val (screen, binding) = openUnit("Unit 1")
        waitFor { (binding.recyclerView.adapter?.itemCount ?: 0) == 1 }
        // "播完当前音频" is chosen before anything plays. The pauses let the timer choices close and the
        // track list open before the tap.
        tap(screen, "定时")
        tap(screen, "播完当前音频")
        pause(600)
        binding.ivList.performClick()
        pause(100)
        tap(screen, "Let's talk")
        // Playing must first start and then stop by itself at the track's end.
        waitFor { MusicPlayerRemote.isPlaying }
        waitFor { !MusicPlayerRemote.isPlaying }
        // the list would move on a second after the end
        pause(1500)
        assertFalse(MusicPlayerRemote.isPlaying)
        // The title is still the played track, so the list did not move on.
        assertEquals("Let's talk", binding.tvActivity.text.toString())
    }
}
