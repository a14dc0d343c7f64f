/*
 * Wraps a SpeechEvaluator pronunciation engine. startEvaluating picks the language, category and
 * timeouts from the text, normalizes the text and starts the engine with an EvaluatorCallback.
 * When speech begins, the callback may start a CountDownProgressTimer, stored on the helper, that
 * reports shrinking progress and stops the engine when time runs out; a final result, an error or
 * cancel clears it. The final result is parsed into an EvalResult carrying the original text and
 * the recording path. showColoredResult then maps syllable scores back onto the original Chinese
 * text and colors each matched character.
 */
package note.speech.eval

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.FileUtils
import com.core.base.ext.format
import com.quararo.note.msc.result.entity.CharInfo
import com.iflytek.cloud.EvaluatorListener
import com.iflytek.cloud.EvaluatorResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechEvaluator
import app.evaluation.EvalResult
import log.LogUtils
import parser.EvalResultParser
import java.io.File

/**
 * 语音评测工具类。
 */
class SpeechEvaluatorHelper(context: Context) {
    companion object {
        /**
         * Any value of 0 or less means no countdown, because onBeginOfSpeech only starts the timer
         * when duration > 0; startEvaluating then uses its 3000 ms minimum for the endpoint
         * timeouts.
         */
        const val NO_DURATION = -1L
    }

    /**
     * 语音评测录音音频保存路径，录音以 WAV 格式保存。
     */
    private val audioPath = File(context.cacheDir, "${File.separator}msc${File.separator}ise.wav").also {
        // The file and its msc parent folder are created when the helper is constructed. The same
        // path is handed to the engine and attached as recordKey to every parsed result.
        FileUtils.createOrExistsFile(it)
    }.absolutePath

    /**
     * 评测引擎，初始化回调不做处理
     */
    private val evaluator: SpeechEvaluator = SpeechEvaluator.createEvaluator(context) { }

    /**
     * 计时器
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * These parameters are set once per helper; the language, category and timeout parameters that
     * depend on each call are set again in startEvaluating.
     */
    init {
        // 设置参数
        evaluator.setParameter("subject", "ise")
        evaluator.setParameter("plev", "0")
        evaluator.setParameter("result_encoding", "utf-8")
        evaluator.setParameter("text_encoding", "utf-8")

        // 设置音频输出内容
        evaluator.setParameter("speech_timeout", "-1")
        evaluator.setParameter("result_level", "complete")
        evaluator.setParameter("aue", "opus")
        evaluator.setParameter("audio_format", "wav")
        evaluator.setParameter("ise_audio_path", audioPath)
        evaluator.setParameter("ise_unite", "1")
        evaluator.setParameter("rst", "entirety")
        evaluator.setParameter("extra_ability", "multi_dimension")
    }

    /**
     * 开始语音评测。
     *
     * @param text 评测文本。
     * @param isChinese 是否中文。true，中文。false，英文。默认 false
     * @param duration 评测时限。大于 0 时结合进度回调向用户作出计时提示，到时立即结束语音评测。
     * @param progressSteps 把 [duration] 划分为多少份进度。
     * @param onError 评测出现错误回调。
     */
    fun startEvaluating(
        text: String,
        isChinese: Boolean = false,
        duration: Long = NO_DURATION,
        progressSteps: Int = 200,
        onStart: () -> Unit = {},
        onProgress: (Int) -> Unit = {},
        onResult: (EvalResult) -> Unit = {},
        onError: (text: String, errorMsg: String?) -> Unit = { _, _ -> }
    ) {
        // 前后端点超时，最少 3000 毫秒
        val speechTimeout = if (duration > 3000L) duration.toString() else "3000"
        // The same value serves as both start and end endpoint timeout: duration 10000 gives
        // "10000", while NO_DURATION or 2000 gives "3000".
        evaluator.setParameter("vad_bos", speechTimeout)
        evaluator.setParameter("vad_eos", speechTimeout)

        // All five language-dependent parameters switch together on isChinese, so Chinese and
        // English evaluations never mix settings.
        evaluator.setParameter("ent", if (isChinese) "cn_vip" else "en_vip")
        evaluator.setParameter("language", if (isChinese) "zh_cn" else "en_us")
        // 设置检查模式easy或者common
        evaluator.setParameter("check_type", if (isChinese) "easy" else "common")
        // 设置年级
        evaluator.setParameter("grade", if (isChinese) "junior" else "middle")
        evaluator.setParameter("group", "pupil")

        // 设置评测题型
        evaluator.setParameter("category", getCategory(text, isChinese))

        // The length limit below is checked on the normalized text, but onError receives the
        // caller's original text.
        val content = normalizeText(text, isChinese)
        LogUtils.info("eva >>> $content")

        if (content.length > 1142) {
            // The engine is not started in this branch, so no callbacks and no countdown follow;
            // onError is the only notification.
            onError(text, "评测文本过长。。。")
        } else {
            // 开启评测
            evaluator.startEvaluating(
                // 文本内容
                content,
                // 可选参数
                null,
                // 评测回调
                EvaluatorCallback(
                    onStart,
                    duration,
                    this@SpeechEvaluatorHelper,
                    progressSteps,
                    onProgress,
                    text,
                    onResult,
                    onError
                )
            )
        }
    }

    /**
     * 停止语音评测
     */
    fun stopEvaluating() {
        evaluator.stopEvaluating()
    }

    /**
     * 取消语音评测
     */
    fun cancel() {
        // Cancelling also stops the countdown; stopEvaluating leaves the timer running until a
        // final result, an error or its own finish.
        evaluator.cancel()
        cancelCountDown()
    }

    /**
     * 是否正在评测
     */
    fun isEvaluating() = evaluator.isEvaluating

    /**
     * 取消计时
     */
    private fun cancelCountDown() {
        // Clearing the reference makes repeated calls harmless and lets onFinish and onResult
        // cancel without checking state.
        countDownTimer?.cancel()
        countDownTimer = null
    }


    /***********************************************************************************/


    private fun startCountDown(
        duration: Long,
        progressSteps: Int,
        progressCallback: (Int) -> Unit
    ) {
        // 每一份进度对应的时长
        val perDuration = duration / progressSteps

        // Ticks arrive every duration / progressSteps ms by integer division: duration 10000 with
        // 200 steps gives a 50 ms interval.
        countDownTimer = CountDownProgressTimer(
            totalDuration = duration,
            progressCallback = progressCallback,
            progressSteps = progressSteps,
            helper = this,
            interval = perDuration
        ).apply {
            start()
        }
    }

    /**
     * 区分单词、句子或篇章的评测类型
     *
     * 中文：文本中"。"的个数大于1时为篇章朗读（read_chapter），否则为句子朗读（read_sentence）。
     * 英文：单个单词为词语朗读（read_word），否则为句子朗读（read_sentence）。
     *
     * @param text 待判断的文本
     * @param isChinese 是否是中文
     * @return 朗读类型
     */
    private fun getCategory(text: String, isChinese: Boolean): String {
        // 默认为句子朗读评测
        return if (isChinese) {
            // Only the full-width Chinese full stop is counted: "你好。再见。" holds two, so it is
            // read_chapter, while "你好。" stays read_sentence.
            val sentenceCount = text.count { it == '。' }
            // 如果句子总数大于1（有2句及以上），那么就是篇章朗读
            if (sentenceCount > 1) "read_chapter" else "read_sentence"
        } else {
            // 根据是否为单个单词，来区分评测类型
            if (isSingleWord(text)) "read_word" else "read_sentence"
        }
    }

    /**
     * 用于区分评测结果颜色的方法
     */
    private fun getScoreColor(score: Float) = Color.parseColor(
        if (score >= 50) "#078D5C"
        else if (score >= 10) "#FF954A"
        else "#F22828"
    )

    /**
     * 归一化文本
     */
    private fun normalizeText(text: String, isChinese: Boolean): String {
        return if (isChinese) {
            LogUtils.info(">>>>>> ${text.length}")

            // The replacement targets the literal two characters slash and t, not a tab. The regex
            // then removes every character outside the listed ideograph range, digits, the listed
            // Chinese punctuation, newline and parentheses.
            val content = text
                // 转义特殊字符
                .replace("/t", "\n")
                // 去掉非法的中文字符
                .replace("""[^(\u4e00-\u9fa5)0-9，。、！？\n（）]""".toRegex(), "")

            LogUtils.info(content)
            LogUtils.info(">>>>>> ${content.length}")
            content
        } else {
            // A single English word gets a "[word]" header line and keeps only letters, digits,
            // apostrophes and hyphens, so "Hello!" becomes "[word]\nHello".
            if (isSingleWord(text)) "[word]" + "\n" + // 用于表示单个单词评测
                    text.replace("""[^a-zA-Z0-9'-]""".toRegex(), "")
            else {
                // Disallowed characters become spaces and digit-letter boundaries are split, so
                // "3apples" becomes "3 apples". The three fixed uppercase-lowercase alphabet runs
                // are then rewritten as single lowercase letters.
                text.replace("""[^a-zA-Z0-9 ',.?!-]""".toRegex(), " ")
                    .replace("""(\d)([A-Za-z])""".toRegex(), "$1 $2")
                    .replace("""([A-Za-z])(\d)""".toRegex(), "$1 $2")
                    .replace("""Aa Bb Cc Dd Ee Ff Gg""".toRegex(), "a b c d e f g")
                    .replace("""Hh Ii Jj Kk Ll Mm Nn Oo Pp""".toRegex(), "h i j k l m n o p")
                    .replace("""Qq Rr Ss Tt Uu Vv Ww Xx Yy Zz""".toRegex(), "q r s t u v w x y z")
            }
        }
    }


    /***********************************************************************************/


    class EvaluatorCallback(
        private val onStart: () -> Unit,

        private val duration: Long,
        private val helper: SpeechEvaluatorHelper,
        private val progressSteps: Int,
        private val onProgress: (Int) -> Unit,

        private val text: String,
        private val onResult: (EvalResult) -> Unit,
        private val onError: (text: String, errorMsg: String?) -> Unit
    ) : EvaluatorListener {
        /**
         * 开始说话回调
         */
        override fun onBeginOfSpeech() {
            // onStart fires when the engine reports the start of speech, not when startEvaluating
            // is called, and so does the countdown below.
            onStart()

            LogUtils.info("onBeginOfSpeech")

            if (duration > 0) {
                helper.startCountDown(duration, progressSteps, onProgress)
            }
        }

        /**
         * 结束说话回调
         */
        override fun onEndOfSpeech() {
            LogUtils.info("onEndOfSpeech")
        }

        /**
         * 出错回调
         */
        override fun onError(error: SpeechError?) {
            LogUtils.error("onError ${error?.format()}")
            // The timer is cancelled before the caller's onError runs, so no further progress or
            // auto-stop arrives after an error.
            helper.cancelCountDown()
            onError.invoke(text, error?.format())
        }

        /**
         * 事件回传接口
         */
        override fun onEvent(type: Int, arg1: Int, arg2: Int, bundle: Bundle?) {
            LogUtils.error("onEvent type == $type , arg1 == $arg1 , arg2 == $arg2 , bundle == $bundle")
        }

        /**
         * 结果回调接口
         */
        override fun onResult(result: EvaluatorResult?, isLast: Boolean) {
            LogUtils.info("onResult == $isLast")
            LogUtils.info("onResult == $isLast")
            // Partial results are ignored; all parsing and both outcome callbacks happen only once
            // isLast is true.
            if (!isLast) return

            LogUtils.info("onResult == ${result?.resultString?.length}")
            helper.cancelCountDown()

            // Stays false only when the final result or its string is null; each final result
            // therefore produces exactly one onResult or onError call.
            var isSended = false
            result?.resultString?.let { resultString ->
                // 解析
                val result = EvalResultParser().parse(resultString)?.apply {
                    this.text = this@EvaluatorCallback.text
                    recordKey = helper.audioPath
                }

                val isSuccess = result?.let { evaResult ->
                    onResult.invoke(evaResult)
                    LogUtils.info("onResult >>>>> ${evaResult.content}")
                    true
                } ?: false
                if (!isSuccess) {
                    onError.invoke(text, "Xml 解析错误")
                }

                isSended = true
            }

            if (!isSended) {
                onError.invoke(text, "未返回结果")
            }
        }

        /**
         * 音量变化回调
         */
        override fun onVolumeChanged(volume: Int, data: ByteArray?) {}
    }

    /**
     * Progress counts down from progressSteps toward 0. onFinish reports 0, drops the helper's
     * timer reference and asks the engine to stop, so the final result then arrives through
     * EvaluatorCallback.onResult.
     */
    class CountDownProgressTimer(
        private val totalDuration: Long,
        private val progressCallback: (Int) -> Unit,
        private val progressSteps: Int,
        private val helper: SpeechEvaluatorHelper,
        interval: Long
    ) : CountDownTimer(totalDuration, interval) {
        override fun onFinish() {
            progressCallback(0)
            helper.countDownTimer = null
            helper.stopEvaluating()
        }

        override fun onTick(millisUntilFinished: Long) {
            // With totalDuration 10000 and 200 steps, 5000 ms left gives 0.5 × 200 = 100; the
            // float cast avoids integer division truncating the ratio to 0.
            val progress = ((millisUntilFinished.toFloat() / totalDuration) * progressSteps).toInt()
            progressCallback(progress)
        }
    }


    /***********************************************************************************/


    /**
     * 是否为单个单词（去除首尾空白后不含空格）
     *
     * @param text 待判断的文本
     */
    private fun isSingleWord(text: String) = !text.trim().contains(" ")

    /**
     * 在textView中显示解析后的分数结果
     *
     * @param tv 展示用TextView
     * @param evaResult 评测结果解析对象
     * @param originalText 源文本
     */
    fun showColoredResult(
        tv: TextView,
        evaResult: EvalResult,
        originalText: String
    ) {
        // 1. 创建原文基准列表（替换特殊字符后的字符序列）
        val chars = originalText
            .replace("\r\n", "\n\n").replace("/t", "\n")
            .map { char ->
                CharInfo(
                    char = char.toString(),
                    charScore = null,
                    sentenceScore = null
                )
            }

        // 2. 将识别结果展开为字符列表（按实际顺序）
        val recognizedChars: List<CharInfo?> = evaResult.sentences?.flatMap { line ->
            line.words?.flatMap { word ->
                word.sylls?.filter {
                    // 排除静音标记
                    it.content !in listOf("sil", "fil")
                }?.map { syll ->
                    syll.content?.let { charContent ->
                        CharInfo(
                            char = charContent,
                            charScore = if (syll.dp_message == 0) 100f else 0f,
                            sentenceScore = line.total_score
                        )
                    }
                } ?: emptyList()
            } ?: emptyList()
        } ?: emptyList()

        // 3. 按原文汉字顺序匹配（使用双指针技术，匹配成功才移动识别结果的指针）
        val hanRegex = "[\\p{Script=Han}]+".toRegex()
        // Points into the Han-only list of recognized characters and only advances on a match, so
        // a skipped or misread original character loses no later alignment.
        var recognizedIndex = 0
        chars.filter { it.char.matches(hanRegex) }.forEach { info ->
            recognizedChars.filter { it?.char?.matches(hanRegex) == true }.let { newRecognizedChars ->
                val recognized = newRecognizedChars.getOrNull(recognizedIndex)
                // Example: original "你好吗" against recognized "你吗": 你 matches and the index moves
                // to 1, 好 does not match 吗 and stays unscored, then 吗 matches.
                if (recognized != null && recognized.char == info.char) {
                    // charScore is always either 100 or 0 from the mapping above, so only the top
                    // (50 and up) and bottom (below 10) color bands of getScoreColor are reached
                    // here.
                    info.charScore = recognized.charScore
                    info.sentenceScore = recognized.sentenceScore
                    recognizedIndex++
                }
            }
        }

        // 4. 构建带颜色的文本
        SpanUtils.with(tv).apply {
            // Non-Han and unmatched characters keep a null score and are appended without a color;
            // each color applies only to the character appended just before it.
            chars.forEach { char ->
                append(char.char)
                char.charScore?.let {
                    // 设置文字颜色
                    setForegroundColor(getScoreColor(it))
                }
            }
            create()
        }
    }
}
