package note.speech.eval

import android.os.Looper
import app.evaluation.EvalResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.Duration
import kotlin.math.PI
import kotlin.math.sin

@RunWith(RobolectricTestRunner::class)
class SpeechEvaluatorHelperTest {
    private val context = RuntimeEnvironment.getApplication()

    @After
    fun clearRecording() {
        System.clearProperty("speech.recording")
    }

    @Test
    fun soundOverFirstHalfReadsFirstWordsAndOmitsLast() {
        // 2 s of 16 kHz mono: a tone for the first second, silence after it
        val rate = 16000
        val pcm = ShortArray(2 * rate) { if (it < rate) (8000 * sin(it * 2 * PI * 440 / rate)).toInt().toShort() else 0 }
        val wav = File(context.cacheDir, "reading.wav")
        wav.writeBytes(ByteBuffer.allocate(44 + pcm.size * 2).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()).putInt(36 + pcm.size * 2).put("WAVEfmt ".toByteArray()).putInt(16)
            putShort(1).putShort(1).putInt(rate).putInt(rate * 2).putShort(2).putShort(16)
            put("data".toByteArray()).putInt(pcm.size * 2)
            pcm.forEach { putShort(it) }
        }.array())
        System.setProperty("speech.recording", wav.path)

        var result: EvalResult? = null
        val helper = SpeechEvaluatorHelper(context)
        helper.startEvaluating("春天来了。小草绿了。", true, onResult = { result = it })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        helper.stopEvaluating()
        shadowOf(Looper.getMainLooper()).idle()

        val sentences = result!!.sentences!!
        val marks = sentences.map { s -> s.words!!.map { it.content + it.sylls!!.first().dp_message } }
        assertEquals(listOf(listOf("春0", "天0", "来0", "了0"), listOf("小16", "草16", "绿16", "了16")), marks)
        assertTrue(result!!.score > 0f && result!!.score < 100f)
    }

    @Test
    fun missingRecordingReachesErrorCallback() {
        System.setProperty("speech.recording", File(context.cacheDir, "none.wav").path)
        var failedText: String? = null
        SpeechEvaluatorHelper(context).startEvaluating("春天来了。", true, onError = { text, _ -> failedText = text })
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("春天来了。", failedText)
    }
}
