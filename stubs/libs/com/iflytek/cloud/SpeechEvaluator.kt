// Stand-in for iFlytek MSC's SpeechEvaluator (com.iflytek.cloud), the cloud speech evaluator (ISE) behind
// libmsc.so. The microphone is a WAV file (16-bit PCM) named by the Java system property `speech.recording`
// (`-Dspeech.recording=/path/reading.wav`, or System.setProperty in a test). From startEvaluating the file
// plays in real time; the recording ends at stopEvaluating, or vad_eos ms after the file runs out. The part
// heard is saved as WAV to the `ise_audio_path` parameter's path, and the answer is ISE XML for the `category`
// and `language` asked, built from the reference text: each word (Chinese: character) gets an equal share of
// the recording and is read (dp_message 0) when its share has sound, else omitted (16); every score is the
// share read. A missing or empty recording, or one with no sound, is an error. Callbacks come on the main thread.
package com.iflytek.cloud

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.File
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Locale
import kotlin.math.min
import kotlin.math.sqrt

class SpeechEvaluator private constructor() {
    private val params = HashMap<String, String?>()
    private val handler = Handler(Looper.getMainLooper())
    private var session: Session? = null

    val isEvaluating: Boolean
        get() = session != null

    /**
     * Any key is stored and true is returned, but only vad_eos, ise_audio_path, category and
     * language are ever read back; other MSC parameters have no effect in this stub.
     */
    fun setParameter(key: String, value: String?): Boolean {
        params[key] = value
        return true
    }

    fun startEvaluating(text: String, params: String?, listener: EvaluatorListener) {
        cancel()
        val path = System.getProperty(RECORDING_PROPERTY)
        val recording = path?.let { readWav(File(it)) }
        if (recording == null || recording.pcm.isEmpty()) {
            handler.post { listener.onError(SpeechError(NO_RECORDING, "录音失败：$RECORDING_PROPERTY=$path 没有录音")) }
            return
        }
        val s = Session(text, recording, listener, SystemClock.uptimeMillis())
        session = s
        handler.post { listener.onBeginOfSpeech() }
        val pcm = recording.pcm
        for (at in pcm.indices step recording.rate / 10) {
            val part = pcm.copyOfRange(at, min(at + recording.rate / 10, pcm.size))
            val volume = min(30, (rms(part, 0, part.size) * 30 / 8000).toInt())
            handler.postAtTime({ listener.onVolumeChanged(volume, part.toBytes()) }, s, s.start + at * 1000L / recording.rate)
        }
        val end = pcm.size * 1000L / recording.rate + (this.params["vad_eos"]?.toLongOrNull() ?: 0L)
        handler.postAtTime({ finish(s, pcm.size) }, s, s.start + end)
    }

    /** Ends the recording now; the result follows. */
    fun stopEvaluating() {
        val s = session ?: return
        val heard = (SystemClock.uptimeMillis() - s.start) * s.recording.rate / 1000
        finish(s, min(heard, s.recording.pcm.size.toLong()).toInt())
    }

    /** Ends the recording with no result. */
    fun cancel() {
        session?.let { handler.removeCallbacksAndMessages(it) }
        session = null
    }

    private fun finish(s: Session, heard: Int) {
        cancel()
        val pcm = s.recording.pcm.copyOf(heard)
        params["ise_audio_path"]?.let { writeWav(File(it), pcm, s.recording.rate) }
        val xml = answer(s.text, pcm, s.recording.rate)
        handler.post {
            s.listener.onEndOfSpeech()
            if (xml != null) s.listener.onResult(EvaluatorResult(xml), true)
            else s.listener.onError(SpeechError(NO_SOUND, "录音里没有朗读的声音"))
        }
    }

    /** The ISE XML answer for the reference text, or null when no word's share has sound. */
    private fun answer(text: String, pcm: ShortArray, rate: Int): String? {
        val category = params["category"] ?: "read_sentence"
        val chinese = params["language"] == "zh_cn"
        val sentences = text.lines().filter { it != "[word]" }.joinToString("\n")
            .split(if (chinese) Regex("[。！？\n]") else Regex("[.!?\n]"))
            .map { s ->
                if (chinese) s.filter { it.isLetterOrDigit() }.map { it.toString() }
                else s.split(Regex("[^A-Za-z0-9'-]+")).filter { it.isNotEmpty() }
            }
            .filter { it.isNotEmpty() }
        val count = sentences.sumOf { it.size }
        val frame = rate / 100 // beg_pos/end_pos count 10 ms frames
        val separator = if (chinese) "" else " "
        val body = StringBuilder()
        var index = 0
        var readTotal = 0
        for (words in sentences) {
            val begin = (index.toLong() * pcm.size / count).toInt()
            var read = 0
            val wordsXml = StringBuilder()
            for (word in words) {
                val from = (index.toLong() * pcm.size / count).toInt()
                val to = (++index * pcm.size.toLong() / count).toInt()
                val dp = if (rms(pcm, from, to) > SOUND_RMS) 0 else 16
                if (dp == 0) read++
                val at = "content=\"${escape(word)}\" beg_pos=\"${from / frame}\" end_pos=\"${to / frame}\" dp_message=\"$dp\""
                wordsXml.append("<word $at total_score=\"${if (dp == 0) 100 else 0}\"><syll $at/></word>\n")
            }
            readTotal += read
            val end = (index.toLong() * pcm.size / count).toInt()
            body.append("<sentence content=\"${escape(words.joinToString(separator))}\" beg_pos=\"${begin / frame}\" ")
                .append("end_pos=\"${end / frame}\" ${scores(read, words.size, chinese)}>\n$wordsXml</sentence>\n")
        }
        if (readTotal == 0) return null
        val content = escape(sentences.joinToString("\n") { it.joinToString(separator) })
        return """<?xml version="1.0" encoding="utf-8"?>
<xml_result><$category lan="${if (chinese) "cn" else "en"}" type="study"><rec_paper>
<$category content="$content" beg_pos="0" end_pos="${pcm.size / frame}" time_len="${pcm.size / frame}" except_info="0" is_rejected="false" ${scores(readTotal, count, chinese)}>
$body</$category></rec_paper></$category></xml_result>"""
    }

    private class Recording(val pcm: ShortArray, val rate: Int)

    private class Session(val text: String, val recording: Recording, val listener: EvaluatorListener, val start: Long)

    companion object {
        /** The system property naming the WAV file that stands for the microphone. */
        const val RECORDING_PROPERTY = "speech.recording"
        private const val SOUND_RMS = 500.0
        private const val NO_RECORDING = 1
        private const val NO_SOUND = 2

        /**
         * The context goes unused and onInit always gets 0, MSC's success code, so an engine that
         * fails to start never shows up here.
         */
        @JvmStatic
        fun createEvaluator(context: Context, listener: InitListener): SpeechEvaluator =
            SpeechEvaluator().also { it.handler.post { listener.onInit(0) } }

        private fun scores(read: Int, of: Int, chinese: Boolean): String {
            val score = String.format(Locale.US, "%.2f", 100f * read / of)
            val names = if (chinese) listOf("total_score", "fluency_score", "integrity_score", "phone_score", "tone_score")
            else listOf("total_score", "accuracy_score", "fluency_score", "integrity_score", "standard_score")
            return names.joinToString(" ") { "$it=\"$score\"" }
        }

        private fun escape(s: String) =
            s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;")

        private fun rms(pcm: ShortArray, from: Int, to: Int): Double {
            if (to <= from) return 0.0
            var sum = 0.0
            for (i in from until to) sum += pcm[i].toDouble() * pcm[i]
            return sqrt(sum / (to - from))
        }

        /** The first channel of a 16-bit PCM WAV file; null when there is no file or no data chunk. */
        private fun readWav(file: File): Recording? {
            if (!file.isFile || file.length() < 12) return null
            val b = ByteBuffer.wrap(file.readBytes()).order(ByteOrder.LITTLE_ENDIAN)
            var rate = 16000
            var channels = 1
            b.position(12)
            while (b.remaining() >= 8) {
                val id = String(ByteArray(4).also { b.get(it) }, Charsets.US_ASCII)
                val size = b.int
                val at = b.position()
                if (id == "fmt ") {
                    channels = b.getShort(at + 2).toInt()
                    rate = b.getInt(at + 4)
                }
                if (id == "data") {
                    val n = min(size, b.remaining()) / 2 / channels
                    return Recording(ShortArray(n) { b.getShort(at + it * 2 * channels) }, rate)
                }
                b.position(min(b.limit(), at + size + size % 2))
            }
            return null
        }

        private fun writeWav(file: File, pcm: ShortArray, rate: Int) {
            val header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN)
                .put("RIFF".toByteArray()).putInt(36 + pcm.size * 2).put("WAVEfmt ".toByteArray())
                .putInt(16).putShort(1).putShort(1).putInt(rate).putInt(rate * 2)
                .putShort(2).putShort(16).put("data".toByteArray()).putInt(pcm.size * 2)
            file.parentFile?.mkdirs()
            file.writeBytes(header.array() + pcm.toBytes())
        }

        private fun ShortArray.toBytes(): ByteArray =
            ByteBuffer.allocate(size * 2).order(ByteOrder.LITTLE_ENDIAN).also { b -> forEach { b.putShort(it) } }.array()
    }
}
