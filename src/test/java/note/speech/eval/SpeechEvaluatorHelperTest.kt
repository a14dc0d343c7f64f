/*
 * Robolectric tests of SpeechEvaluatorHelper. speak prepares a recording of a given length, with
 * sound over an initial part; the helper is then started on a text, the main looper is advanced in
 * virtual time, and the result or error callback is read. The second test points the
 * "speech.recording" property at a file that does not exist, and the property is cleared after
 * each test.
 */
package note.speech.eval

import android.os.Looper
import app.evaluation.EvalResult
import com.quararo.note.ui.Screens.speak
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SpeechEvaluatorHelperTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun clearRecording() {
        // A property left set would carry into later tests in the same JVM.
        System.clearProperty("speech.recording")
    }

    @Test
    fun soundOverFirstHalfReadsFirstWordsAndOmitsLast() {
        // 2 s of 16 kHz mono: a tone for the first second, silence after it
        speak(2000, 1000)

        var result: EvalResult? = null
        val helper = SpeechEvaluatorHelper(context)
        helper.startEvaluating("春天来了。小草绿了。", true, onResult = { result = it })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        helper.stopEvaluating()
        shadowOf(Looper.getMainLooper()).idle()

        val sentences = result!!.sentences!!
        val marks = sentences.map { s -> s.words!!.map { it.content + it.sylls!!.first().dp_message } }
        // Words of the first sentence, covered by the tone, carry dp_message 0. Those of the
        // second, over silence, carry 16.
        assertEquals(listOf(listOf("春0", "天0", "来0", "了0"), listOf("小16", "草16", "绿16", "了16")), marks)
        // Only half the text was read, so the score must lie strictly between 0 and 100.
        assertTrue(result!!.score > 0f && result!!.score < 100f)
    }

    @Test
    fun missingRecordingReachesErrorCallback() {
        System.setProperty("speech.recording", File(context.cacheDir, "none.wav").path)
        var failedText: String? = null
        SpeechEvaluatorHelper(context).startEvaluating("春天来了。", true, onError = { text, _ -> failedText = text })
        shadowOf(Looper.getMainLooper()).idle()
        // onError receives the text that was being evaluated.
        assertEquals("春天来了。", failedText)
    }

    @Test
    fun aTimedEvaluationThatFailsLeavesTheNextOneRunning() {
        speak(2000, 0) // silence: the engine answers with an error
        val helper = SpeechEvaluatorHelper(context)
        var failed = false
        helper.startEvaluating("春天来了。", true, duration = 3000, onError = { _, _ -> failed = true })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        helper.stopEvaluating()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(failed)

        // 8 s of recording, so the second run cannot end on its own within the 4 s idled below.
        speak(8000)
        helper.startEvaluating("春天来了。", true)
        // The first run was started with a 3000 ms limit, and 4 s passes its deadline. The second
        // run must still be evaluating, so the first run's timer must not stop it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)) // past the first one's time limit
        assertTrue(helper.isEvaluating())
    }
}
