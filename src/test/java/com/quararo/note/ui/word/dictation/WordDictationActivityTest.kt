/*
 * Tests the word dictation screen, opened from Unit 1's word list. openDictation stores WordPlay
 * settings for English words: one play each, the given interval and dictation order 0. It then
 * taps the list's dictation icon and opens the started screen. The MMKV flag
 * is_word_dictation_use_tips is false in the first test, which sees the settings dialog. It is
 * true in the second, which starts playing without tapping start. The first test runs a whole
 * dictation to its results and starts it again. The second steps through the words with next.
 */
package com.quararo.note.ui.word.dictation

import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.signIn
import com.pep.note.AppHost.texts
import com.pep.note.AppHost.waitFor
import com.quararo.note.R
import com.quararo.note.databinding.ActivityWordBinding
import com.quararo.note.databinding.ActivityWordDictationBinding
import com.quararo.note.ui.Screens.content
import com.quararo.note.ui.Screens.pause
import com.quararo.note.ui.Screens.open
import com.quararo.note.ui.Screens.route
import com.quararo.note.ui.Screens.soundsLast
import com.quararo.note.ui.Screens.tap
import com.quararo.note.ui.Screens.tapId
import com.quararo.note.ui.word.WordActivity
import com.quararo.note.ui.word.WordPlay
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WordDictationActivityTest {
    @Before
    fun sounds() = soundsLast()

    private val unitWords = listOf("ruler", "pencil", "eraser", "crayon")

    /** The dictation of Unit 1's words, opened from the unit's word list. */
    private fun openDictation(interval: Long): WordDictationActivity {
        // The saves below pass no type, so playType is set before them.
        WordPlay.playType = WordPlay.PlayType.ENGLISH_WORD
        WordPlay.savePlayCount(1)
        WordPlay.savePlayInterval(interval)
        WordPlay.saveDictationOrder(0)
        val words = route<WordActivity>("/note/word") {
            withString("bookId", "EN3A").withString("module", "Unit 1").withString("bookName", "英语三年级上册")
        }
        waitFor { "ruler" in texts(words) }
        ActivityWordBinding.bind(content(words)).ivDictation.performClick()
        return open(nextStarted())
    }

    @Test
    fun firstDictationShowsTheSettingsThenPlaysEveryWordAndShowsTheAnswers() {
        signIn("13900070301")
        MMKV.defaultMMKV().encode("is_word_dictation_use_tips", false)
        // An interval of 0 plays the words back to back.
        val screen = openDictation(0)
        waitFor { "听写播放间隔时间" in texts(screen) }
        tapId(screen, R.id.tv_start)
        // The prompt to get paper and pen ready shows once dictation begins.
        waitFor { texts(screen).any { it.contains("请准备好纸和笔") } }

        // After the last word, the screen starts DictationResultActivity and is finishing.
        val result = nextStarted()
        assertEquals(DictationResultActivity::class.java.name, result.component!!.className)
        // The results get the book id, the unit as moduleName, and the book name.
        assertEquals(listOf("EN3A", "Unit 1", "英语三年级上册"), listOf("bookId", "moduleName", "bookName").map { result.getStringExtra(it) })
        assertTrue(screen.isFinishing)
        val answers = open<DictationResultActivity>(result)
        // The answers list each word with its meaning.
        assertTrue(texts(answers).containsAll(listOf("ruler", "n. 尺子", "pencil", "n. 铅笔", "eraser")))

        // "again" dictates the same words once more, straight after the prepare prompt
        tap(answers, "再听一次")
        val again = nextStarted()
        assertEquals(WordDictationActivity::class.java.name, again.component!!.className)
        // The new dictation intent carries all four words, and the results screen is finishing.
        assertTrue(unitWords.all { again.getStringExtra("words")!!.contains("\"$it\"") })
        assertTrue(answers.isFinishing)
    }

    @Test
    fun titleCountsTheWordsAndNextSkipsAheadUntilTheLastWord() {
        signIn("13900070302")
        MMKV.defaultMMKV().encode("is_word_dictation_use_tips", true)
        // A 6000 ms interval leaves time to press next before the player moves on by itself.
        val screen = openDictation(6000)
        val binding = ActivityWordDictationBinding.bind(content(screen))
        // The title is position/total, so it reads 1/4 on open.
        assertEquals("1/4", binding.tvTitle.text.toString())
        waitFor { WordPlay.playing }
        repeat(3) {
            pause(510)
            binding.tvNext.performClick()
            // Each press moves one word on: 2/4, 3/4 and then 4/4 for it = 0, 1, 2.
            waitFor { binding.tvTitle.text.toString() == "${it + 2}/4" }
        }
        // On the last word, next is disabled.
        assertFalse(binding.tvNext.isEnabled)
    }
}
