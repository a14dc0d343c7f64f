/*
 * Tests of reciting a poem: the first chapter of the book's second unit. Each test writes a
 * two-second recording, starts recording, lets two seconds pass on the main looper and stops. Half
 * a second of tone... a recording that is half tone gets a result with the character count and the
 * poem's text, and the repeat button returns to the start state. A silent recording shows a tip
 * and offers start again.
 */
package com.quararo.note.ui.chinese.recite

import android.os.Looper
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.pep.note.AppHost.app
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.texts
import com.pep.note.AppHost.waitFor
import com.quararo.note.R
import com.quararo.note.databinding.ActivityBookReciteBinding
import com.quararo.note.ui.chinese.chineseUnits
import com.quararo.note.ui.Screens.speak
import com.quararo.note.ui.open
import com.quararo.note.ui.root
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class BookReciteActivityTest {

    @After
    fun quiet() {
        System.clearProperty("speech.recording")
    }

    @Test
    fun aRecitedPoemIsMarkedAndCanBeRecitedAgain() {
        val units = chineseUnits("13900080061")
        // One second of tone, then one second of silence.
        speak(2000, 1000)
        ARouter.getInstance().build("/note/chinese/book/recite").withObject("chapter", units[1].chapters!![0]).navigation(app)
        val screen = open(nextStarted())
        val binding = ActivityBookReciteBinding.bind(root(screen))
        binding.ivStart.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        binding.ivWave.performClick()

        // The count line appears once the result for the 28-character poem is back.
        waitFor { "本内容共计28字" in texts(screen) }
        assertTrue(binding.resultGroup.isShown)
        assertTrue(binding.tvResult.text.startsWith("远上寒山"))

        // The repeat button is found by its id on the decor view, then clicked to reset the
        // screen.
        screen.window.decorView.findViewById<View>(R.id.recite_repeat).performClick()
        waitFor { binding.ivStart.isShown }
        assertFalse(binding.resultGroup.isShown)
        assertTrue(binding.recyclerView.isShown)
    }

    @Test
    fun aSilentRecitationIsReportedAndStartOfferedAgain() {
        val units = chineseUnits("13900080062")
        speak(2000, 0)
        ARouter.getInstance().build("/note/chinese/book/recite").withObject("chapter", units[1].chapters!![0]).navigation(app)
        val binding = ActivityBookReciteBinding.bind(root(open(nextStarted())))
        binding.ivStart.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        binding.ivWave.performClick()

        waitFor { binding.ivStart.isShown }
        // The silent tip replaces any result, and the wave is hidden.
        assertTrue(binding.tvTips.text.startsWith("录音里没有朗读的声音"))
        assertFalse(binding.ivWave.isShown)
        assertFalse(binding.resultGroup.isShown)
    }
}
