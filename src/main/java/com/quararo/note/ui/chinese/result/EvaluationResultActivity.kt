/*
 * Shows the outcome of a Chinese reading or recitation evaluation and lets the user replay their
 * recording. ARouter fills the annotated fields inside initView, and initData and initObserver
 * both read the lateinit evaResult, so that injection must come first. initData sets the stars,
 * tips and either per-word counts (recitation) or three dimension ratings (reading), and wires the
 * play button. initObserver sends the recording and a summary map to WordOralViewModel for upload.
 * While audio plays, a job polls the player position every 300 ms until it is cancelled.
 */
package com.quararo.note.ui.chinese.result

import android.view.Gravity
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.core.base.coroutine.CoroutineTask
import com.core.base.ext.formatDuration
import com.core.base.ext.onDebounceClick
import com.core.base.ext.visible
import com.core.base.utils.AudioPlayer
import com.core.model.ChapterContent
import com.core.model.ChineseChapter
import com.quararo.note.databinding.ActivityEvaluationResultBinding
import com.quararo.note.ui.word.oral.OralIntent
import com.quararo.note.ui.word.oral.WordOralViewModel
import com.gyf.immersionbar.ImmersionBar
import app.evaluation.EvalResult
import note.speech.eval.SpeechEvaluatorHelper
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.alibaba.android.arouter.launcher.ARouter

@Route(path = "/note/chinese/evaluating/result")
@AndroidEntryPoint
class EvaluationResultActivity :
    Hilt_EvaluationResultActivity<ActivityEvaluationResultBinding>() {
    /**
     * Chooses recitation mode (word counts and colored text) or reading mode (dimension ratings),
     * and sets the upload "type".
     */
    @Autowired(name = "isRecite")
    @JvmField
    var isRecite = false

    /**
     * Throws UninitializedPropertyAccessException if read before injection or when no value could
     * be parsed.
     */
    @Autowired(name = "evaResult")
    lateinit var evaResult: EvalResult

    @Autowired(name = "chapter")
    @JvmField
    var chapter: ChineseChapter? = null

    @Autowired(name = "chapterContent")
    lateinit var chapterContent: ChapterContent

    @Autowired(name = "content")
    lateinit var content: String

    @Inject
    lateinit var mscImpl: SpeechEvaluatorHelper

    /**
     * Set by fetchPlayProgress and cleared by cancelPlayProgress.
     */
    var job: CoroutineTask<Unit>? = null


    private val viewModel by viewModels<WordOralViewModel>()

    override fun initView() {
        super.initView()
        // Must run before initData or initObserver touch the injected fields.
        ARouter.getInstance().inject(this)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityEvaluationResultBinding {
        return ActivityEvaluationResultBinding.inflate(layoutInflater)
    }

    override fun initData() {
        ImmersionBar.with(this, false).run {
            titleBar(binding.toolbar)
            statusBarDarkFont(true)
            statusBarColor(com.core.base.R.color.white)
            init()
        }
        binding.ivBack.onDebounceClick {
            finish()
        }
        binding.tvVoiceTitle.text = if (isRecite)"我的背诵练习" else "我的朗读作品"
        if (isRecite) {
            binding.clDimension.visible()
            // matches needs the whole string to be Han characters, so a token with trailing
            // punctuation is skipped.
            val regex = "[\\p{Script=Han}]+".toRegex()
            var correctCount = 0
            var wrongCount = 0

            // For every Chinese word, judge it by its first Chinese syllable
            evaResult.sentences?.forEach { sentence ->
                sentence.words
                    ?.filter { word ->
                        word.content != null && word.content.matches(regex)
                    }?.forEach { wordItem ->
                        wordItem.sylls?.filter { syllItem ->
                            syllItem.content != null && syllItem.content.matches(regex)

                        }?.firstOrNull()?.also { firstSyll ->
                            if (firstSyll.content != null) {
                                // A dp_message of 0 counts as correct and any other value as
                                // wrong. For example, two words whose first syllables have 0 and 1
                                // give right 1 and miss 1.
                                if (firstSyll.dp_message == 0) {
                                    correctCount++
                                } else {
                                    wrongCount++
                                }
                            }
                        }
                    }
            }
            binding.tvMiss.text = wrongCount.toString()
            binding.tvRight.text = correctCount.toString()
            // A gradeScore of 1 centers the result text, and any other value or a null chapter
            // keeps the layout gravity.
            if (chapter?.gradeScore == 1) {
                binding.tvResult.gravity = Gravity.CENTER
            }
            binding.tvChapterTitle.text = chapter?.textName
            mscImpl.showColoredResult(binding.tvResult, evaResult, content)
        } else {
            binding.clWords.visible()
            binding.clContent.visible()
            // Each reading dimension is mapped to 1–3 stars by scoreToRating.
            binding.rbAccuracy.rating = scoreToRating(evaResult.pronunciation).toFloat()
            binding.rbFluency.rating = scoreToRating(evaResult.fluency).toFloat()
            binding.rbIntegrity.rating = scoreToRating(evaResult.integrity).toFloat()
        }
        // A score of 85 lights three stars, 65 lights two and 40 lights one, so the first star is
        // always lit.
        val starNumber = scoreToRating(evaResult.score)
        binding.ivFirst.isSelected = starNumber > 0
        binding.ivSecond.isSelected = starNumber > 1
        binding.ivThird.isSelected = starNumber > 2
        // These thresholds differ from the star ones. A score of 55 gets the top tip but only one
        // star.
        binding.tvTips.text =
            if (evaResult.score >= 50) "太棒啦！继续保持！"
            else if (evaResult.score >= 10) "已经很棒啦，继续加油！"
            else "不要灰心，继续努力！"

        // Without a recordKey, no duration is shown and the play button has no handler.
        evaResult.recordKey?.also { recordKey ->
            CoroutineTask.launch(
                block = {
                    AudioPlayer.getDuration(recordKey) ?: 0
                }
            ).onSuccess { duration ->
                binding.seekbar.max = duration
                // The duration is in milliseconds, so 12500 shows as "12秒", and an unknown
                // duration falls back to 0.
                binding.tvTime.text = "${duration / 1000}秒"
                binding.tvToaTime.text = formatDuration(duration)
            }
            binding.ivPlay.onDebounceClick {
                playAudio(recordKey, this)
            }
        }

    }

    fun fetchPlayProgress() {
        // Loops until the job is cancelled, and each position update is posted through
        // lifecycleScope so the views change on the main thread.
        job = CoroutineTask.launch(block = {
            do {
                val currentPosition = AudioPlayer.getCurrentPosition()
                lifecycleScope.launch {
                    binding.seekbar.progress = currentPosition
                    binding.tvCurTime.text = formatDuration(currentPosition)
                }
                delay(300L)
            } while (true)
        })
    }

    /**
     * Thresholds are inclusive: 80 gives 3, 79.9 and 60 give 2, and anything below 60 gives 1.
     */
    private fun scoreToRating(score: Float): Int {
        return when {
            score >= 80 -> 3
            score >= 60 -> 2
            else -> 1
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any work still pending in the speech evaluator helper.
        mscImpl.cancel()
    }

    override fun onStop() {
        super.onStop()
        // Stops playback whenever the screen leaves the foreground.
        AudioPlayer.stop()
    }

    override fun initObserver() {
        // Uploads only when a recordKey exists. The summary map gets chapter fields, which are
        // null when chapter is null, plus the mode type.
        evaResult.recordKey?.also { recordKey ->
            viewModel.dispatch(
                OralIntent.UploadFileIntent(
                    File(recordKey),
                    evaResult.toSummaryMap().toMutableMap().apply {
                        put("fkBookId", chapter?.bookId)
                        put("unit", chapter?.unit)
                        put("textName", chapter?.textName)
                        put("type", if (isRecite) "recite" else "read")
                    },
                    false
                )
            )
        }

    }


    fun cancelPlayProgress() {
        job?.cancel()
        job = null
    }

    companion object {
        /**
         * The listener reaches views only through the activity passed in, and it starts or stops
         * progress polling as the playing state changes.
         */
        private fun playAudio(path: String,activity:EvaluationResultActivity) {
            AudioPlayer.play(path, listener = object : AudioPlayer.Listener {
                override fun onPlayingChanged(isPlaying: Boolean) {
                    activity.binding.ivPlay.isSelected = isPlaying
                    if (isPlaying) {
                        activity.fetchPlayProgress()
                    } else {
                        activity.cancelPlayProgress()
                    }
                }
                // Stops polling and resets the button, seek bar and current-time label to the
                // start.
                override fun onCompletion() {
                    activity.cancelPlayProgress()
                    activity.binding.ivPlay.isSelected=false
                    activity.binding.seekbar.progress=0
                    activity.binding.tvCurTime.text="00:00"
                }
            })
        }
    }
}
