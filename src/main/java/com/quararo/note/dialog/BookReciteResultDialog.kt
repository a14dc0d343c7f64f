/*
 * Shows the result of a recitation evaluation in a bottom sheet. It counts right and wrong
 * syllables, picks an encouragement line from the score, and lets the user replay the recording or
 * recite again. addInnerContent inflates the layout and keeps the view, which onCreate then binds.
 * Playback goes through the shared AudioPlayer, whose current path decides whether a tap pauses,
 * resumes or restarts. onDismiss stops playback only when the player holds this dialog's
 * recording.
 */
package com.quararo.note.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.core.base.coroutine.CoroutineTask
import com.core.base.ext.onDebounceClick
import com.core.base.ext.gone
import com.core.base.ext.setVisible
import com.core.base.utils.AudioPlayer
import com.quararo.note.R
import com.quararo.note.databinding.DialogBookReciteResultBinding
import com.lxj.xpopup.core.BottomPopupView
import app.evaluation.EvalResult

class BookReciteResultDialog(
    private val context: Context,
    private val evaResult: EvalResult
) : BottomPopupView(context) {

    /**
     * Set by addInnerContent and bound in onCreate; if it is still null there, onCreate sets
     * nothing up.
     */
    internal var dialogView: View? = null
    internal var listener: ReciteCallback? = null


    override fun addInnerContent() {
        // Inflated without attaching and then added by hand, so the reference is kept for binding.
        dialogView = LayoutInflater.from(context).inflate(implLayoutId, bottomPopupContainer, false)
        bottomPopupContainer.addView(dialogView)
    }

    override fun onCreate() {
        super.onCreate()
        dialogView?.let { view ->
            // 统计 dp_message 为 0 与不为 0 的音节数
            var rightCount = 0
            var errorCount = 0

            // 遍历 evaResult.sentences 中的每个 Sentence
            evaResult.sentences?.flatMap { sentence ->
                // 对于每个 Sentence，遍历 words 中的每个 Word
                sentence.words?.flatMap { word ->
                    // 对于每个 Word，遍历 sylls 中的每个 Syll，并过滤
                    word.sylls
                        ?.filter { syll -> syll.content != "sil" && syll.content != "fil" }
                        ?.map { syll ->
                            if (syll.content != null) {
                                // A syllable counts as right only when dp_message is 0, and any
                                // other value counts as an error. Syllables with null content
                                // count as neither, and "sil" and "fil" were already filtered out.
                                if (syll.dp_message == 0) {
                                    rightCount++
                                } else {
                                    errorCount++
                                }
                            } else null
                        }
                        ?: emptyList()  // 如果 sylls 是 null，返回空列表
                }
                    ?: emptyList()  // 如果 words 是 null，返回空列表
            } ?: emptyList()  // 如果 sentences 是 null，返回空列表

            val binding = DialogBookReciteResultBinding.bind(view)
            binding.apply {
                // The thresholds include their bounds. A score of 50 or more gives the first line,
                // 10 up to just under 50 the second, and anything lower, such as 9.5, the third.
                tvThumb.text = if (evaResult.score >= 50f) {
                    "太棒啦！继续保持！"
                } else if (evaResult.score >= 10f) {
                    "已经很棒啦，继续加油！"
                } else {
                    "不要灰心，继续努力！"
                }

                // The total is the sum of both counters, so 12 right and 3 errors show 15.
                tvAll.text = "本内容共计${rightCount + errorCount}字"
                tvRight.text = rightCount.toString()
                tvError.text = errorCount.toString()


                reciteRepeat.onDebounceClick {
                    // The listener is read at click time, so with none set the button only
                    // dismisses.
                    listener?.onRecite()
                    dismiss()
                }

                // Without a recordKey, neither the duration text nor the play tap is set up.
                evaResult.recordKey?.let { audioPath ->
                    //音频时长
                    CoroutineTask.launch {
                        // A null duration becomes 0. Dividing by 1000 drops the remainder, so 2500
                        // ms shows as 2S.
                        AudioPlayer.getDuration(audioPath) ?: 0
                    }.onSuccess { durationMs ->
                        tvDuration.text = "${durationMs / 1000}S"
                    }

                    duration.onDebounceClick {
                        // The tap toggles pause and resume only when the player already holds this
                        // path. A stopped or finished player, or one on another file, restarts
                        // this recording.
                        if (AudioPlayer.currentPath == audioPath) {
                            when {
                                AudioPlayer.isPlaying -> AudioPlayer.pause()
                                AudioPlayer.isPaused -> AudioPlayer.resume()
                                else -> playRecording(audioPath, binding)
                            }
                        } else {
                            playRecording(audioPath, binding)
                        }
                    }
                }
            }
        }
    }

    private fun playRecording(audioPath: String, binding: DialogBookReciteResultBinding) {
        AudioPlayer.play(audioPath, listener = object : AudioPlayer.Listener {
            override fun onPlayingChanged(isPlaying: Boolean) {
                // Resource 0 clears the image, so the icon shows only while playing, and the pause
                // view follows the same flag.
                binding.ivPlay.setImageResource(if (isPlaying) R.drawable.ic_word_dictation_voice_pre else 0)
                binding.recordPause.setVisible(isPlaying)
            }

            override fun onCompletion() {
                // On completion both views are reset, as if playing had turned false.
                binding.ivPlay.setImageResource(0)
                binding.recordPause.gone()
            }
        })
    }

    override fun onDismiss() {
        super.onDismiss()
        // A replay of this recording ends with the dialog.
        if (AudioPlayer.currentPath == evaResult.recordKey) AudioPlayer.stop()
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_book_recite_result

    /**
     * Returns this for chaining. The listener can be set at any time before the repeat button is
     * tapped.
     */
    fun setListener(callback: ReciteCallback): BookReciteResultDialog {
        this.listener = callback
        return this
    }

    interface ReciteCallback {
        fun onRecite()
        fun onFinish()
    }

}
