/*
 * Covers Unit 1's English sentence screen. Its play button uncovers the sentences in turn, and the
 * oral test it launches scores recorded speech with stars. soundsLast runs before each test, and
 * one test calls it again with 600. speak sets what the recording returns. After each test, quiet
 * clears the speech.recording system property. System properties live for the whole JVM, so
 * without this the value would reach the next test.
 */
package com.quararo.note.ui.spoken

import android.Manifest
import android.view.View
import com.pep.note.AppHost.app
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.signIn
import com.pep.note.AppHost.texts
import com.pep.note.AppHost.waitFor
import com.quararo.note.databinding.ActivitySpokenBinding
import com.quararo.note.databinding.FragmentWordOralBinding
import com.quararo.note.databinding.ItemWordListBinding
import com.quararo.note.ui.Screens.content
import com.quararo.note.ui.Screens.open
import com.quararo.note.ui.Screens.route
import com.quararo.note.ui.Screens.row
import com.quararo.note.ui.Screens.soundsLast
import com.quararo.note.ui.Screens.speak
import com.quararo.note.ui.word.WordPlay
import com.quararo.note.ui.word.oral.WordOralActivity
import com.quararo.note.ui.word.oral.WordOralFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpokenActivityTest {
    @Before
    fun sounds() = soundsLast()

    @After
    fun quiet() {
        System.clearProperty("speech.recording")
    }

    /** Unit 1's sentences, opened as the book's oral entry opens them. */
    private fun openUnit(): Pair<SpokenActivity, ActivitySpokenBinding> {
        val screen = route<SpokenActivity>("/note/spoken") {
            withString("bookId", "EN3A").withString("module", "Unit 1").withString("unitName", "Unit 1 Hello!")
        }
        val binding = ActivitySpokenBinding.bind(content(screen))
        // Waits until all three of Unit 1's sentences show, so callers always get a loaded list.
        waitFor { texts(screen).containsAll(listOf("Hello, I'm Mike.", "What's your name?", "Goodbye!")) }
        return screen to binding
    }

    @Test
    fun playUncoversEachSentenceInTurn() {
        signIn("13900070501")
        // One play per sentence with no gap, so the second sentence follows the first straight
        // away.
        WordPlay.savePlayCount(1, WordPlay.PlayType.ENGLISH_SENTENCE)
        WordPlay.savePlayInterval(0, WordPlay.PlayType.ENGLISH_SENTENCE)
        val (screen, binding) = openUnit()
        // The unit name and the Chinese lines show next to the English sentences.
        assertTrue(texts(screen).containsAll(listOf("Unit 1 Hello!", "你好，我是迈克。", "再见！")))
        binding.ivPlay.performClick()
        // Rows start masked. Row 0 loses its mask while it plays, and row 1 stays masked until its
        // own turn comes.
        waitFor { ItemWordListBinding.bind(row(binding.recyclerView, 0)).ivMask.visibility == View.GONE }
        assertEquals(View.VISIBLE, ItemWordListBinding.bind(row(binding.recyclerView, 1)).ivMask.visibility)
        waitFor { ItemWordListBinding.bind(row(binding.recyclerView, 1)).ivMask.visibility == View.GONE }
    }

    @Test
    fun oralTestScoresTheUnitsSentences() {
        signIn("13900070502")
        // Recording needs the audio permission, and speak(3000) supplies 3000 ms of recording.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        speak(3000)
        val (_, binding) = openUnit()
        binding.ivOralTest.performClick()
        val intent = nextStarted()
        assertEquals(WordOralActivity::class.java.name, intent.component!!.className)
        // The default passed here is true, so this assertion only passes when the intent sets
        // isWord to false explicitly.
        assertFalse(intent.getBooleanExtra("isWord", true))

        val oral = open<WordOralActivity>(intent)
        // "1/3" marks the first of the unit's three sentences.
        assertTrue(texts(oral).containsAll(listOf("1/3", "Hello, I'm Mike.", "你好，我是迈克。")))
        val page = FragmentWordOralBinding.bind(oral.supportFragmentManager.fragments.filterIsInstance<WordOralFragment>().first().requireView())
        waitFor { page.starGroup.visibility == View.VISIBLE }
        // The full recording selects the left star. The test then waits for the screen to move on
        // to the second sentence.
        assertTrue(page.ivLeftStar.isSelected)
        waitFor { "2/3" in texts(oral) }
    }

    @Test
    fun aSentenceReadOnlyInPartEarnsOneStar() {
        signIn("13900070503")
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // the sentence's audio, and so the time to record, lasts 600 ms; only its first third has sound
        soundsLast(600)
        // The recording is set to 600 ms, with 150 as the second argument.
        speak(600, 150)
        val (_, binding) = openUnit()
        binding.ivOralTest.performClick()
        val oral = open<WordOralActivity>(nextStarted())
        val page = FragmentWordOralBinding.bind(oral.supportFragmentManager.fragments.filterIsInstance<WordOralFragment>().first().requireView())
        waitFor { page.starGroup.visibility == View.VISIBLE }
        // Only the left star of the three is selected.
        assertEquals(listOf(true, false, false), listOf(page.ivLeftStar, page.ivCenterStar, page.ivRightStar).map { it.isSelected })
    }
}
