/*
 * Exercises Unit 1's word list. It covers collecting and removing words with the hearts and
 * checking them in the new-word book. It covers export mode, with row ticks, select-all and the
 * print page. It checks the extras passed to the dictation and oral-test screens. It covers
 * playback through WordPlay, with its count and interval settings. openUnit routes to the list and
 * waits for all four words, word() binds one row's item views, and hearts() taps hearts 30 ms
 * apart. The playback tests store WordPlay's count and interval before opening the list and record
 * the positions its listener reports.
 */
package com.quararo.note.ui.word

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.children
import com.core.base.utils.AudioPlayer
import com.lxj.xpopup.impl.LoadingPopupView
import com.pep.note.AppHost.app
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.signIn
import com.pep.note.AppHost.texts
import com.pep.note.AppHost.waitFor
import com.quararo.note.R
import com.quararo.note.databinding.ActivityWordBinding
import com.quararo.note.databinding.ItemWordListBinding
import com.quararo.note.ui.Screens.content
import com.quararo.note.ui.Screens.open
import com.quararo.note.ui.Screens.pause
import com.quararo.note.ui.Screens.route
import com.quararo.note.ui.Screens.row
import com.quararo.note.ui.Screens.soundsLast
import com.quararo.note.ui.Screens.tap
import com.quararo.note.ui.Screens.tapId
import com.quararo.note.ui.Screens.toasts
import com.quararo.note.ui.newword.NewWordActivity
import com.quararo.note.ui.print.PrintActivity
import com.quararo.note.ui.word.dictation.WordDictationActivity
import com.quararo.note.ui.word.oral.WordOralActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1000dp")
class WordActivityTest {
    /**
     * Unit 1's words in list order, so positions 0 to 3 map to these words.
     */
    private val unitWords = listOf("ruler", "pencil", "eraser", "crayon")

    /** Unit 1's words, opened as the book's word entry opens them. */
    private fun openUnit(): Pair<WordActivity, ActivityWordBinding> {
        val screen = route<WordActivity>("/note/word") {
            withString("bookId", "EN3A").withString("module", "Unit 1").withString("unitName", "Unit 1 Hello!")
                .withString("bookName", "英语三年级上册")
        }
        val binding = ActivityWordBinding.bind(content(screen))
        waitFor { texts(screen).containsAll(unitWords) }
        return screen to binding
    }

    private fun word(binding: ActivityWordBinding, position: Int) = ItemWordListBinding.bind(row(binding.recyclerView, position))

    /**
     * Taps each listed position's heart and sleeps 30 ms after each tap, so each collect request
     * goes out separately.
     */
    private fun hearts(binding: ActivityWordBinding, vararg positions: Int) = positions.forEach {
        word(binding, it).ivCollect.performClick()
        Thread.sleep(30)
    }

    @Test
    fun listsTheUnitsWordsWithTheirMeanings() {
        signIn("13900070201")
        val (screen, _) = openUnit()
        // Each word's meaning shows with its part of speech.
        assertTrue(texts(screen).containsAll(listOf("Unit 1 Hello!", "ruler", "n. 尺子", "crayon", "n. 蜡笔")))
    }

    @Test
    fun heartCollectsTheWordIntoTheNewWordBook() {
        signIn("13900070202")
        val (_, binding) = openUnit()
        hearts(binding, 0)
        waitFor { "收藏成功，可在单词本中查看" in toasts() }
        // The heart's drawable shares a ConstantState with ic_word_collect_pre, so it shows the
        // filled icon.
        assertEquals(ContextCompat.getDrawable(app, R.drawable.ic_word_collect_pre)!!.constantState,
            word(binding, 0).ivCollect.drawable.constantState)

        val book = route<NewWordActivity>("/note/newword")
        waitFor { "共1个单词" in texts(book) }
        assertTrue("ruler" in texts(book))
    }

    @Test
    fun tappingAFilledHeartTakesTheWordOutAgain() {
        signIn("13900070203")
        val (screen, binding) = openUnit()
        hearts(binding, 0, 1)
        waitFor { "收藏成功，可在单词本中查看" in toasts() }
        Thread.sleep(500)
        // both requests are over, so no loading spinner is left over the list
        waitFor { (screen.window.decorView as ViewGroup).children.none { it is LoadingPopupView } }
        // Tapping ruler's filled heart again removes ruler. Pencil stays collected.
        hearts(binding, 0)
        assertEquals(ContextCompat.getDrawable(app, R.drawable.ic_word_collect_nor)!!.constantState,
            word(binding, 0).ivCollect.drawable.constantState)

        val book = route<NewWordActivity>("/note/newword")
        waitFor { "共1个单词" in texts(book) }
        assertTrue("pencil" in texts(book))
        assertFalse("ruler" in texts(book))
        // the unit's list shows the server's state when it opens again
        val (_, again) = openUnit()
        // On reopening, isSelected follows the server: pencil at position 1 is set and ruler at
        // position 0 is not.
        assertTrue(word(again, 1).ivCollect.isSelected)
        assertFalse(word(again, 0).ivCollect.isSelected)
    }

    @Test
    fun exportSelectAllOpensThePrintPageWithTheWords() {
        signIn("13900070204")
        val (screen, binding) = openUnit()
        tap(screen, "导出")
        binding.cbAll.performClick()
        tap(screen, "导出打印")
        val print = nextStarted()
        assertEquals(PrintActivity::class.java.name, print.component!!.className)
        // The title is the book name and the unit name joined by a space.
        assertEquals("英语三年级上册 Unit 1 Hello!", print.getStringExtra("title"))
        val page = open<PrintActivity>(print)
        // The title, the count of 4 and all four words must show.
        waitFor { texts(page).containsAll(listOf("英语三年级上册 Unit 1 Hello!", "单词数：4") + unitWords) }
    }

    @Test
    fun selectingRowsChecksAllOnlyWhenEveryRowIsTickedAndExportTakesTheTicked() {
        signIn("13900070205")
        val (screen, binding) = openUnit()
        tap(screen, "导出")
        (0..3).forEach { row(binding.recyclerView, it).performClick() }
        assertTrue(binding.cbAll.isChecked)
        // Unticking eraser, at position 2, clears select-all and leaves ruler, pencil and crayon
        // ticked.
        row(binding.recyclerView, 2).performClick()
        assertFalse(binding.cbAll.isChecked)
        tap(screen, "导出打印")
        val words = nextStarted().getStringExtra("words")!!
        // The words extra is JSON. The regex collects each "word" value in order, and eraser is
        // missing.
        assertEquals(listOf("ruler", "pencil", "crayon"), Regex("\"word\":\"(\\w+)\"").findAll(words).map { it.groupValues[1] }.toList())
    }

    @Test
    fun exportWithNothingTickedAsksForWords() {
        signIn("13900070206")
        val (screen, _) = openUnit()
        tap(screen, "导出")
        tap(screen, "导出打印")
        waitFor { "请先选择单词" in toasts() }
        // A null next activity means nothing was started.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun dictationAndOralTestOpenWithTheUnitsWords() {
        signIn("13900070207")
        val (_, binding) = openUnit()
        binding.ivDictation.performClick()
        nextStarted().let {
            assertEquals(WordDictationActivity::class.java.name, it.component!!.className)
            // The dictation screen gets the unit under the key moduleName, not module.
            assertEquals(listOf("EN3A", "Unit 1"), listOf(it.getStringExtra("bookId"), it.getStringExtra("moduleName")))
            assertTrue(unitWords.all { w -> it.getStringExtra("words")!!.contains("\"$w\"") })
        }
        binding.ivOralTest.performClick()
        nextStarted().let {
            assertEquals(WordOralActivity::class.java.name, it.component!!.className)
            // The default passed here is false, so only an explicit true passes.
            assertTrue(it.getBooleanExtra("isWord", false))
            assertTrue(unitWords.all { w -> it.getStringExtra("words")!!.contains("\"$w\"") })
        }
    }

    @Test
    fun playUncoversThePlayingWordAndASecondTapStops() {
        signIn("13900070208")
        val (_, binding) = openUnit()
        binding.ivPlay.performClick()
        // While word 0 plays, its mask is gone and its voice icon shows. Word 1 stays masked.
        waitFor { word(binding, 0).ivMask.visibility == View.GONE }
        assertEquals(View.VISIBLE, word(binding, 0).ivVoice.visibility)
        assertEquals(View.VISIBLE, word(binding, 1).ivMask.visibility)
        pause(510)
        binding.ivPlay.performClick()
        // The second tap must stop playback within 1000 ms.
        waitFor(1000) { WordPlay.stopped }
    }

    @Test
    fun playStoppedBetweenWordsGoesOnFromTheStoppedWordOnce() {
        signIn("13900070211")
        // With 600 ms sounds, a 3000 ms gap and one play per word, there is a long pause after
        // word 0 to stop and restart in.
        soundsLast(600)
        WordPlay.savePlayInterval(3000, WordPlay.PlayType.ENGLISH_WORD)
        WordPlay.savePlayCount(1, WordPlay.PlayType.ENGLISH_WORD)
        val (_, binding) = openUnit()
        val played = ArrayList<Int>()
        WordPlay.addListener(object : WordPlay.PlayListener {
            override fun onProgress(position: Int, total: Int) {
                played += position
            }
        })
        word(binding, 0).root.performClick()
        waitFor { AudioPlayer.isPlaying }
        waitFor { !AudioPlayer.isPlaying } // the first word is over; 3 s to the next
        // The first tap falls inside that pause and stops play. The second tap, 510 ms later,
        // starts it again.
        binding.ivPlay.performClick()
        pause(510)
        binding.ivPlay.performClick()
        waitFor { played.size >= 4 }
        // 0, 0, 1, 2 is word 0 from the row tap, word 0 again after the restart, then words 1 and
        // 2. Word 0 is not repeated a third time.
        assertEquals(listOf(0, 0, 1, 2), played.take(4))
    }

    @Test
    fun playRepeatsEachWordTheSetCountInOrderThenStopsAndCoversTheRowsAgain() {
        signIn("13900070209")
        WordPlay.savePlayInterval(0, WordPlay.PlayType.ENGLISH_WORD)
        // No gap and a count of 2, so each position is reported twice in a row.
        WordPlay.savePlayCount(2, WordPlay.PlayType.ENGLISH_WORD)
        val (_, binding) = openUnit()
        val played = ArrayList<Int>()
        var done = false
        WordPlay.addListener(object : WordPlay.PlayListener {
            override fun onProgress(position: Int, total: Int) {
                if (!done) played += position
            }

            override fun onComplete() {
                done = true
            }
        })
        binding.ivPlay.performClick()
        waitFor { done }
        // Positions 0 to 3 come twice each, then one more 0 is reported before onComplete sets
        // done. That last 0 is still recorded.
        assertEquals(listOf(0, 0, 1, 1, 2, 2, 3, 3, 0), played)
        // Once play ends, all four rows are masked again.
        waitFor { (0..3).all { word(binding, it).ivMask.visibility == View.VISIBLE } }
    }

    @Test
    fun playSettingsKeepTheCountWithin1To3AndTheWordIntervalWithin3To6SecondsForWordsOnly() {
        signIn("13900070210")
        val (screen, binding) = openUnit()
        binding.ivSet.performClick()
        // The settings open at 1 play and 3 s for words. The radio group below is not shown.
        waitFor { texts(screen).containsAll(listOf("1次", "3秒")) }
        assertFalse(screen.window.decorView.findViewById<View>(R.id.radio_group).isShown)
        fun press(id: Int, times: Int) = repeat(times) {
            tapId(screen, id)
            // Waits 510 ms between presses, as elsewhere between repeated taps.
            Thread.sleep(510)
        }
        // The count goes 1, then 1 again at the floor. Three pluses take it to 2, 3 and 3 at the
        // cap. Four interval pluses take 3 s to 4, 5, 6 and 6 at the cap.
        press(R.id.iv_count_minus, 1)
        press(R.id.iv_count_plus, 3)
        press(R.id.iv_interval_plus, 4)
        assertTrue(texts(screen).containsAll(listOf("3次", "6秒")))
        tapId(screen, R.id.tv_start)
        // Start stores the word settings as 3 plays and 6000 ms.
        assertEquals(3, WordPlay.loadPlayCount(WordPlay.PlayType.ENGLISH_WORD))
        assertEquals(6000L, WordPlay.loadPlayInterval(WordPlay.PlayType.ENGLISH_WORD))
        // The sentence settings stay at 1 play and 5000 ms, untouched by the word dialog.
        assertEquals(1, WordPlay.loadPlayCount(WordPlay.PlayType.ENGLISH_SENTENCE))
        assertEquals(5000L, WordPlay.loadPlayInterval(WordPlay.PlayType.ENGLISH_SENTENCE))
    }
}
