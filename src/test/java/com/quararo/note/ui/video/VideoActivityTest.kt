/*
 * Tests Unit 1's video screen, opened from the English book's catalog. It covers the first video
 * playing on open, switching videos from the list and from the catalog drawer, choosing a speed,
 * and the collect heart on the player. openBook returns an activity controller, so one test can
 * pause, stop and later restart the book screen. openVideos waits for the catalog's two units and
 * lets the main looper run for 500 ms. It then taps the first unit's video entry and opens the
 * VideoActivity it started. Collected videos are checked on the favourites screen and in the
 * book's reloaded catalog data.
 */
package com.quararo.note.ui.video

import android.os.Looper
import androidx.core.content.ContextCompat
import com.pep.note.AppHost.app
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.signIn
import com.pep.note.AppHost.texts
import com.pep.note.AppHost.waitFor
import com.quararo.note.databinding.ActivityEnglishMainBinding
import com.quararo.note.databinding.ActivityVideoBinding
import com.quararo.note.databinding.ItemEnglishMainCatalogBinding
import com.quararo.note.ui.Screens.content
import com.quararo.note.ui.Screens.pause
import com.quararo.note.ui.Screens.open
import com.quararo.note.ui.Screens.route
import com.quararo.note.ui.Screens.routeController
import com.quararo.note.ui.Screens.row
import com.quararo.note.ui.Screens.tap
import com.quararo.note.ui.collect.CollectActivity
import com.quararo.note.ui.english.EnglishMainActivity
import com.quararo.note.ui.english.EnglishMainCatalogAdapter
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoActivityTest {

    /**
     * Returns the controller and not the activity, so callers can drive the lifecycle through
     * get(), pause(), stop() and restart().
     */
    private fun openBook() = routeController<EnglishMainActivity>("/note/english/main") {
        withString("bookId", "EN3A").withString("courseType", "ENGLISH").withString("bookName", "英语三年级上册")
    }

    /** Unit 1's videos, opened from the book's unit as the user opens them. */
    private fun openVideos(book: EnglishMainActivity = openBook().get()): Pair<VideoActivity, ActivityVideoBinding> {
        val units = ActivityEnglishMainBinding.bind(content(book)).recyclerView
        // Two items in the units adapter mean the book's catalog has loaded.
        waitFor { units.adapter!!.itemCount == 2 }
        // Moves the main looper on by 500 ms of fake time before the entry is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        ItemEnglishMainCatalogBinding.bind(row(units, 0)).llVideo.performClick()
        val screen = open<VideoActivity>(nextStarted())
        return screen to ActivityVideoBinding.bind(content(screen))
    }

    @Test
    fun theFirstVideoPlaysAndTheListSwitchesVideos() {
        signIn("13900070701")
        val (screen, binding) = openVideos()
        assertEquals("Let's talk: Hello!", binding.tvTitle.text.toString())
        // The first video is already playing, without any tap.
        assertEquals(StandardGSYVideoPlayer.CURRENT_STATE_PLAYING, binding.videoPlayer.currentState)
        tap(screen, "Let's sing: Good morning")
        assertEquals("Let's sing: Good morning", binding.tvTitle.text.toString())
    }

    @Test
    fun speedAndCatalogDrawersChangeThePlayer() {
        signIn("13900070702")
        val (screen, binding) = openVideos()
        tap(screen, "倍速")
        tap(screen, "1.2X")
        // Polls until the player's speed reads 1.2. The chosen label must also show on screen.
        waitFor { binding.videoPlayer.speed == 1.2f }
        assertTrue("1.2X" in texts(screen))

        tap(screen, "目录")
        // The catalog drawer shows its heading and lists the second video.
        assertTrue(texts(screen).containsAll(listOf("选集", "Let's sing: Good morning")))
        tap(screen, "Let's sing: Good morning")
        assertEquals("Let's sing: Good morning", binding.tvTitle.text.toString())
    }

    @Test
    fun theHeartCollectsTheVideoIntoTheFavouritesAndTakesItOut() {
        signIn("13900070703")
        val book = openBook()
        val (screen, binding) = openVideos(book.get())
        book.pause().stop() // as on a phone, once the videos show
        binding.videoPlayer.findViewById<android.view.View>(com.core.base.R.id.iv_collect).performClick()
        // Drawables from one resource share a ConstantState, so matching it shows the heart uses
        // the filled icon.
        val collected = ContextCompat.getDrawable(app, com.core.base.R.drawable.ic_player_collect_pre)!!.constantState
        assertEquals(collected, binding.videoPlayer.findViewById<android.widget.ImageView>(com.core.base.R.id.iv_collect).drawable.constantState)

        // Waits 510 ms before the next screen, as between other repeated actions.
        pause(510)
        val favourites = route<CollectActivity>("/note/collect")
        waitFor { "Let's talk: Hello!" in texts(favourites) }

        // back in the book, its videos opened again show the heart as the server holds it
        screen.finish()
        // Restarting and resuming the book brings it back to the front. The wait below polls until
        // the first unit's first video is flagged with isCollection 1.
        book.restart().resume()
        val units = ActivityEnglishMainBinding.bind(content(book.get())).recyclerView
        waitFor { (units.adapter as EnglishMainCatalogAdapter).items[0].videoList!![0].isCollection == 1 }
        pause(510)
        // Opening the videos again builds a new player, and its heart must start out filled.
        val heart = openVideos(book.get()).second.videoPlayer.findViewById<android.widget.ImageView>(com.core.base.R.id.iv_collect)
        assertEquals(collected, heart.drawable.constantState)

        // a tap takes it out again
        heart.performClick()
        // The heart shows the outline icon right after the tap, with no wait.
        assertEquals(ContextCompat.getDrawable(app, com.core.base.R.drawable.ic_player_collect_nor)!!.constantState, heart.drawable.constantState)
        pause(510)
        // A newly routed favourites screen shows the empty text once the removal is stored.
        waitFor { "暂未收藏" in texts(route<CollectActivity>("/note/collect")) }
    }
}
