/*
 * Checks the word oral test for Unit 1. The word plays, the recording is scored with stars, the
 * uploaded recording plays back, and the pager turns to the next word. Before each test,
 * soundsLast runs and the audio permission is granted. After each test, the speech.recording
 * property is cleared so it does not reach the next test in the same JVM. openOral keeps the word
 * list's controller, so it can pause and stop the list once the oral screen is open. page() binds
 * the fragment for one pager position.
 */
package com.quararo.note.ui.word.oral

import android.Manifest
import android.view.View
import com.core.base.utils.AudioPlayer
import com.pep.note.AppHost.app
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.signIn
import com.pep.note.AppHost.texts
import com.pep.note.AppHost.waitFor
import com.quararo.note.databinding.ActivityWordBinding
import com.quararo.note.databinding.ActivityWordOralBinding
import com.quararo.note.databinding.FragmentWordOralBinding
import com.quararo.note.ui.Screens.content
import com.quararo.note.ui.Screens.open
import com.quararo.note.ui.Screens.routeController
import com.quararo.note.ui.Screens.soundsLast
import com.quararo.note.ui.Screens.speak
import com.quararo.note.ui.word.WordActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WordOralActivityTest {
    @Before
    fun sounds() {
        soundsLast()
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
    }

    @After
    fun quiet() {
        System.clearProperty("speech.recording")
    }

    /** The oral test of Unit 1's words, opened from the unit's word list, which is then paused and stopped as on a phone. */
    private fun openOral(): WordOralActivity {
        val words = routeController<WordActivity>("/note/word") { withString("bookId", "EN3A").withString("module", "Unit 1") }
        waitFor { "ruler" in texts(words.get()) }
        ActivityWordBinding.bind(content(words.get())).ivOralTest.performClick()
        return open<WordOralActivity>(nextStarted()).also { words.pause().stop() }
    }

    private fun page(screen: WordOralActivity, position: Int) = FragmentWordOralBinding.bind(
        screen.supportFragmentManager.fragments.filterIsInstance<WordOralFragment>().first { it.position == position }.requireView()
    )

    @Test
    fun theWordIsPlayedRecordedScoredWithStarsAndThePageTurnsToTheNextWord() {
        signIn("13900070401")
        // 1000 ms of recorded speech earns all three stars.
        speak(1000)
        val screen = openOral()
        val binding = ActivityWordOralBinding.bind(content(screen))
        // Progress starts at 1/4 for the unit's four words.
        assertEquals("1/4", binding.tvProgress.text.toString())
        val first = page(screen, 0)
        // The first page shows ruler and its meaning.
        assertEquals(listOf("ruler", "n. 尺子"), listOf(first.tvWord.text.toString(), first.tvTranslate.text.toString()))

        waitFor { first.starGroup.visibility == View.VISIBLE }
        assertTrue(first.ivLeftStar.isSelected && first.ivCenterStar.isSelected && first.ivRightStar.isSelected)
        // After scoring, the record button is enabled again.
        assertTrue(first.ivRecord.isEnabled)
        // the uploaded recording is played back before the page turns
        waitFor { AudioPlayer.currentPath.orEmpty().contains("/files/") }
        waitFor { binding.tvProgress.text.toString() == "2/4" }
        // Pager index 1 holds the second word.
        assertEquals(1, binding.viewPager.currentItem)
    }
}
