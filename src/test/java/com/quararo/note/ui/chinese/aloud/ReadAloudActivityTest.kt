/*
 * Tests of reading a chapter aloud. Each test writes a two-second recording with a given length of
 * tone and opens the screen with the first chapter and the whole catalog. It starts recording,
 * lets two seconds pass on the main looper, and stops. A recording with sound is rated on four
 * bars; a silent one shows a tip and offers start again.
 */
package com.quararo.note.ui.chinese.aloud

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.pep.note.AppHost.app
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.texts
import com.pep.note.AppHost.waitFor
import com.quararo.note.databinding.ActivityReadAloudBinding
import com.quararo.note.ui.chinese.chineseUnits
import com.quararo.note.ui.Screens.speak
import com.quararo.note.ui.open
import com.quararo.note.ui.root
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ReadAloudActivityTest {

    @After
    fun quiet() {
        // Clearing the property keeps the next test from reading this test's recording file.
        System.clearProperty("speech.recording")
    }

    private fun readAloud(phone: String, soundMs: Int): ActivityReadAloudBinding {
        val units = chineseUnits(phone)
        // Two seconds in total, with soundMs of tone at the start and silence for the rest.
        speak(2000, soundMs)
        ARouter.getInstance().build("/note/chinese/read/aloud").withObject("chapter", units[0].chapters!![0])
            .withObject("catalog", units).navigation(app)
        val screen = open(nextStarted())
        assertTrue(texts(screen).containsAll(listOf("大青树下的小学", "第一段", "第二段")))
        val binding = ActivityReadAloudBinding.bind(root(screen))
        binding.ivStart.performClick()
        waitFor { binding.ivWave.isShown } // once the microphone is allowed
        // This moves the main looper's clock two seconds, so the recording runs its full length
        // before it is stopped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Tapping the wave ends the recording and sends it for rating.
        binding.ivWave.performClick()
        return binding
    }

    @Test
    fun theFirstPartReadIsRated() {
        val binding = readAloud("13900080051", 2000)
        waitFor { binding.aloudResult.isShown }
        // All four ratings must come back as 3.
        assertEquals(listOf(3, 3, 3, 3), listOf(binding.rbWhole, binding.rbAccuracy, binding.rbFluency, binding.rbIntegrity).map { it.progress })
        assertFalse(binding.ivWave.isShown)
    }

    @Test
    fun aSilentReadingIsReportedAndStartOfferedAgain() {
        // A soundMs of 0 makes the whole recording silent.
        val binding = readAloud("13900080052", 0)
        waitFor { binding.ivStart.isShown }
        assertTrue(binding.tvTips.text.isNotBlank())
        assertFalse(binding.aloudResult.isShown)
        assertFalse(binding.ivWave.isShown)
    }
}
