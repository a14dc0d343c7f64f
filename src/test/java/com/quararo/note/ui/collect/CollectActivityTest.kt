/*
 * Robolectric tests of the favourites screen, where a signed-in user first collects four videos
 * from the player and then opens the collect screen. collectVideos drives VideoActivity, selecting
 * each row and tapping the player's heart, so the favourites are made in a known order that the
 * sort test relies on. english keeps only the three English video names from the screen's texts,
 * in the order they appear. The tests compare those texts across subject tabs and sort options,
 * and check the intent that a tapped favourite starts.
 */
package com.quararo.note.ui.collect

import com.core.model.VideoInfo
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.signIn
import com.pep.note.AppHost.texts
import com.pep.note.AppHost.waitFor
import com.quararo.note.databinding.ActivityCollectBinding
import com.quararo.note.databinding.ActivityVideoBinding
import com.quararo.note.ui.Screens.content
import com.quararo.note.ui.Screens.pause
import com.quararo.note.ui.Screens.route
import com.quararo.note.ui.Screens.sortThrough
import com.quararo.note.ui.Screens.row
import com.quararo.note.ui.Screens.tap
import com.quararo.note.ui.video.VideoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The screen is 1000dp tall, so more rows of each list are laid out at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class CollectActivityTest {
    /**
     * These are the only texts english keeps, so the headers and other labels on the screen never
     * enter the compared lists.
     */
    private val talk = "Let's talk: Hello!"
    private val sing = "Let's sing: Good morning"
    private val colours = "Let's talk: Colours"

    /** Collects with the player's heart, in this order: English Unit 1's song, a maths video, Unit 2's talk, Unit 1's talk. */
    private fun collectVideos() {
        // Every video shares the same unit label, file and remaining fields, and differs only by
        // id, book, name and type.
        fun video(id: String, book: String, name: String, type: String) = VideoInfo(id, book, "Unit 1", name, "lesson.mp4", null, 0, type)
        val player = route<VideoActivity>("/note/video") {
            withObject("videos", listOf(video("EN3A-U1-V2", "英语三年级上册", sing, "ENGLISH"),
                video("MA3A-U1-V1", "数学三年级上册", "秒的认识", "MATHEMATICS"), video("EN3A-U2-V1", "英语三年级上册", colours, "ENGLISH"),
                video("EN3A-U1-V1", "英语三年级上册", talk, "ENGLISH")))
        }
        val binding = ActivityVideoBinding.bind(content(player))
        // Each row is selected before its heart is tapped, and the taps are at least 510 ms apart,
        // so the collecting order is sing, maths, colours, talk.
        for (position in 0..3) {
            row(binding.recyclerView, position).performClick()
            binding.videoPlayer.findViewById<android.view.View>(com.core.base.R.id.iv_collect).performClick()
            pause(510)
        }
    }

    /**
     * The result keeps the on-screen order, which is what the sort assertions compare.
     */
    private fun english(screen: CollectActivity) = texts(screen).filter { it in listOf(talk, sing, colours) }

    @Test
    fun favouritesAreSortedIntoSubjectTabsAndOpenThePlayer() {
        signIn("13900070801")
        collectVideos()
        val screen = route<CollectActivity>("/note/collect")
        val binding = ActivityCollectBinding.bind(content(screen))
        // The first tab opens showing all three English favourites and the book header, but not
        // the maths video.
        waitFor { english(screen).size == 3 }
        assertTrue(texts(screen).containsAll(listOf("英语", "语文", "数学", "英语三年级上册"))) // the book's header
        assertFalse("秒的认识" in texts(screen))

        // Tab 2 is the only tab that lists the maths video. Tab 1 gets none of the collected
        // videos, so it shows "暂未收藏".
        binding.magicIndicator.getTabAt(2)!!.view.performClick()
        waitFor { "秒的认识" in texts(screen) }
        binding.magicIndicator.getTabAt(1)!!.view.performClick()
        waitFor { "暂未收藏" in texts(screen) }

        // Tapping one favourite starts VideoActivity, and its "videos" extra also holds talk, so
        // the player receives more than the tapped video.
        binding.magicIndicator.getTabAt(0)!!.view.performClick()
        waitFor { english(screen).size == 3 }
        tap(screen, sing)
        val player = nextStarted()
        assertEquals(VideoActivity::class.java.name, player.component!!.className)
        assertTrue(player.getStringExtra("videos")!!.contains(talk))
    }

    @Test
    fun sortDialogOrdersByUnitOrByTheTimeOfCollecting() {
        signIn("13900070802")
        collectVideos()
        val screen = route<CollectActivity>("/note/collect")
        val byUnit = listOf(talk, sing, colours) // Unit 1's in their catalog order, then Unit 2's
        waitFor { english(screen) == byUnit }
        // The ascending collect-time order follows collectVideos' taps with maths left out (sing,
        // colours, talk), and the descending order reverses it.
        val orders = listOf("按收藏时间正序" to listOf(sing, colours, talk), "按收藏时间倒序" to listOf(talk, colours, sing), "按单元排序" to byUnit)
        // sortThrough is given the label shown now, each option paired with the order english must
        // then return, and the reader used for the check.
        sortThrough(screen, "按单元排序", orders) { english(screen) }
    }
}
