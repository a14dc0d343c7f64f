/*
 * Tests of choosing a span of a chapter to read or recite, and of the evaluating screen that
 * follows. openSpan opens the chooser through its route with a chapter and the catalog. evaluate
 * takes the evaluating intent the start button queued, opens it, records, stops, and returns the
 * result screen's intent unopened so its extras can be checked. Each test writes its own recording
 * and clears the property afterwards.
 */
package com.quararo.note.ui.chinese.span

import android.os.Looper
import android.view.Gravity
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.core.model.ChineseUnit
import com.pep.note.AppHost.app
import com.pep.note.AppHost.nextStarted
import com.pep.note.AppHost.texts
import com.pep.note.AppHost.waitFor
import com.quararo.note.databinding.ActivityChineseEvaluatingBinding
import com.quararo.note.databinding.ActivityEvaluationResultBinding
import com.quararo.note.databinding.ActivitySelectSpanBinding
import com.quararo.note.ui.chinese.chineseUnits
import com.quararo.note.ui.chinese.evaluating.ChineseEvaluatingActivity
import com.quararo.note.ui.chinese.result.EvaluationResultActivity
import com.quararo.note.ui.Screens.speak
import com.quararo.note.ui.Screens.toasts
import com.quararo.note.ui.open
import com.quararo.note.ui.root
import com.quararo.note.ui.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Choosing what to read or recite, then the evaluation through the speech stand-in and its result. */
@RunWith(RobolectricTestRunner::class)
class SelectSpanActivityTest {

    @After
    fun quiet() {
        System.clearProperty("speech.recording")
    }

    /**
     * Returns the opened chooser with its layout binding, so tests can both tap texts and reach
     * views.
     */
    private fun openSpan(units: List<ChineseUnit>, unit: Int, recite: Boolean): Pair<android.app.Activity, ActivitySelectSpanBinding> {
        // isRecite selects reciting over reading; the chapter is the first chapter of the given
        // unit.
        ARouter.getInstance().build("/note/chinese/select/span").withBoolean("isRecite", recite)
            .withObject("chapter", units[unit].chapters!![0]).withObject("catalog", units).navigation(app)
        return open(nextStarted()).let { it to ActivitySelectSpanBinding.bind(root(it)) }
    }

    /** The evaluating screen [intent] opens, read into for [seconds] and stopped: the result screen's intent. */
    private fun evaluate(seconds: Long): android.content.Intent {
        // The intent the start button queued; the assertion fails if another screen started.
        val intent = nextStarted()
        assertEquals(ChineseEvaluatingActivity::class.java.name, intent.component!!.className)
        val evaluating = ActivityChineseEvaluatingBinding.bind(root(open(intent)))
        // Existing comment aside, the icon only shows once the screen is ready to record.
        waitFor { evaluating.ivVoice.isShown } // after the spoken "get ready" and the microphone permission
        // This moves the main looper's clock forward so the recording lasts the given seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))
        evaluating.ivVoice.performClick()
        // Stopping starts the result screen. Its intent is checked here and handed back without
        // opening.
        return nextStarted().also { assertEquals(EvaluationResultActivity::class.java.name, it.component!!.className) }
    }

    @Test
    fun aChosenSpanIsReadAndRatedAndTheReadingCounted() {
        val units = chineseUnits("13900080031")
        speak(2000, 2000)
        val (span, binding) = openSpan(units, 0, false)
        assertTrue(texts(span).containsAll(listOf("大青树下的小学", "第一段", "第二段", "开始朗读")))
        // One option starts marked as chosen before anything is tapped.
        assertEquals("已选", binding.tvSpanOption.text)
        // Choosing the second span makes its text the content sent for evaluation, which the next
        // check finds.
        tap(span, "第二段")
        binding.start.performClick()
        val result = evaluate(2)
        assertTrue("大家穿戴不同" in result.getStringExtra("content")!!)

        val screen = open(result)
        val shown = ActivityEvaluationResultBinding.bind(root(screen))
        assertTrue(texts(screen).containsAll(listOf("我的朗读作品", "太棒啦！继续保持！")))
        // Reading mode rates accuracy, fluency and integrity, each 3.
        assertEquals(listOf(3f, 3f, 3f), listOf(shown.rbAccuracy, shown.rbFluency, shown.rbIntegrity).map { it.rating })
        // Reading shows ratings rather than right-character counts.
        assertTrue(shown.rbAccuracy.isShown && !shown.tvRight.isShown)
        assertTrue(shown.ivThird.isSelected)

        // the reading was sent to the server, which counts it for the chapter
        waitFor { chineseUnits("13900080031")[0].chapters!![0].readText == 1 }
    }

    @Test
    fun aWholePoemIsRecitedAndItsCharactersMarkedRightOrMissed() {
        val units = chineseUnits("13900080032")
        speak(2000, 1000)
        val (span, binding) = openSpan(units, 1, true)
        // In recite mode the whole-poem option is shown, and the span list is not.
        assertEquals(View.VISIBLE, binding.clAll.visibility)
        assertFalse(binding.llSpan.isShown)
        assertTrue(texts(span).containsAll(listOf("全篇背诵", "已选", "开始背诵")))
        // The title is counted before switching, since it already shows once; the dialog's copy
        // makes it one more.
        val titles = texts(span).count { it == "山行" }
        binding.ivSwitch.performClick() // the chapters to switch to: only those with text to recite
        waitFor { texts(span).count { it == "山行" } == titles + 1 }
        // The first unit's chapter has no text to recite, so the dialog leaves it out.
        assertFalse("大青树下的小学" in texts(span))
        tap(span, "山行")
        binding.start.performClick()
        val screen = open(evaluate(2))

        val shown = ActivityEvaluationResultBinding.bind(root(screen))
        assertTrue("山行" in texts(screen) && shown.tvTips.isShown)
        assertTrue(shown.tvRight.isShown && !shown.rbAccuracy.isShown)
        val right = shown.tvRight.text.toString().toInt()
        val missed = shown.tvMiss.text.toString().toInt()
        // The poem has 28 characters, split between right and missed. A recording that is half
        // tone must produce both.
        assertEquals(28, right + missed)
        assertTrue(right > 0 && missed > 0)
        // Recitation results show counts instead of ratings.
        assertEquals(Gravity.CENTER, shown.tvResult.gravity) // a poem's text is centred
        assertTrue(shown.tvResult.text.startsWith("远上寒山"))
    }

    @Test
    fun aChapterReadWholeStartsAfterASpanWasChosenInAnother() {
        val units = chineseUnits("13900080033")
        val (span, binding) = openSpan(units, 0, false)
        // The chosen span belongs to the first chapter, and switching to the poem must not carry
        // it over.
        tap(span, "第二段")
        binding.ivSwitch.performClick()
        waitFor { "山行" in texts(span) }
        tap(span, "山行")
        assertTrue(binding.clAll.isShown)
        binding.start.performClick()
        // Start still opens the evaluating screen after a span was chosen in the other chapter.
        assertEquals(ChineseEvaluatingActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun aSilentReadingEndsTheWaitWithItsError() {
        val units = chineseUnits("13900080034")
        speak(2000, 0)
        // The second unit's poem in reading mode, started at once with the default choice.
        openSpan(units, 1, false).second.start.performClick()
        val screen = open(nextStarted())
        val evaluating = ActivityChineseEvaluatingBinding.bind(root(screen))
        waitFor { evaluating.ivVoice.isShown }
        // One second of silence is enough, since no sound is in the file at all.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        evaluating.ivVoice.performClick()
        // This waits until the evaluating message has gone, which happens when the evaluation ends
        // with an error.
        waitFor { "评测中，请稍候..." !in texts(screen) }
        // Exactly one toast must be showing, and it carries the silent-recording error.
        assertTrue(toasts().single().startsWith("录音里没有朗读的声音"))
        assertFalse(evaluating.ivVoice.isShown)
    }
}
