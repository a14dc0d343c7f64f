/*
 * Shows one word or unit sentence with its translation, plays its audio, records and scores the
 * learner's pronunciation, and can run all of this as an automatic chain. An AUTO_ORAL_TEST event
 * whose params equal this page's position starts onRecordStep(1), and each step moves on from an
 * audio callback or a post on stepHandler: word audio, start cue, permission and evaluation,
 * upload, score, replay, page-turn event. The upload result comes back through viewModel.uiState
 * into showScore, which stores oralInfo. The replay step and the control state both read oralInfo.
 * ARouter injection in initView fills the route arguments that the other methods read.
 */
package com.quararo.note.ui.word.oral

import android.Manifest
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.core.base.coroutine.CoroutineTask
import com.core.base.ext.gone
import com.core.base.ext.invisible
import com.core.base.ext.onDebounceClick
import com.core.base.ext.setVisible
import com.core.base.ext.toMillis
import com.core.base.ext.toPlayableUrl
import com.core.base.utils.AudioPlayer
import com.core.model.BookUnit
import com.core.model.OralInfo
import com.core.model.WordInfo
import com.quararo.note.R
import com.quararo.note.databinding.FragmentWordOralBinding
import com.quararo.note.dialog.WordOralResultDialog
import dagger.hilt.android.AndroidEntryPoint
import app.event.EventMessage
import app.event.EventType
import highlight.TextHighlighter
import java.io.File
import javax.inject.Inject
import kotlin.jvm.JvmField
import kotlin.math.max
import org.greenrobot.eventbus.EventBus
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import note.speech.eval.SpeechEvaluatorHelper
import com.lxj.xpopup.XPopup

@AndroidEntryPoint
@Route(path = "/note/fragment/word/oral")
class WordOralFragment : Hilt_WordOralFragment<FragmentWordOralBinding>() {

    /**
     * Injected by Hilt and used for the whole page: startSpeechEvaluation starts it, isEvaluating
     * guards against a second start, and both auto-test events and onDestroy cancel it.
     */
    @Inject
    lateinit var mscImpl: SpeechEvaluatorHelper

    /**
     * A lateinit property, so reading it before ARouter injection throws
     * UninitializedPropertyAccessException; it is only read when building upload params.
     */
    @Autowired(name = "bookId")
    lateinit var mBookId: String

    @JvmField
    @Autowired(name = "isWord")
    var isWord: Boolean = false

    @JvmField
    @Autowired(name = "unit")
    var unit: BookUnit? = null

    @JvmField
    @Autowired(name = "word")
    var word: WordInfo? = null

    /**
     * Null until the first score arrives; its playable URL decides whether replay is enabled and
     * what step 4 plays.
     */
    private var oralInfo: OralInfo? = null

    /**
     * Compared with the params of AUTO_ORAL_TEST events; the default of -1 marks a page that got
     * no position.
     */
    @JvmField
    @Autowired(name = "position")
    var position: Int = -1

    /**
     * Starts at -1, so max() replaces it with any first score of zero or more.
     */
    private var bestScore = -1f

    private val viewModel: WordOralViewModel by viewModels()

    // The page's own delayed steps, so removing them leaves the window's other messages alone.
    private val stepHandler = Handler(Looper.getMainLooper())

    // Auto oral test flow: 1 word audio, 2 start cue, 3 record, 4 replay recording, 5 turn page
    private fun onRecordStep(step: Int) {
        // A step outside 1 to 5 does nothing.
        when (step) {
            1 -> playWordAudio()
            2 -> AudioPlayer.play("sounds/start_record.mp3", listener = object : AudioPlayer.Listener {
                override fun onPlayingChanged(isPlaying: Boolean) {
                    super.onPlayingChanged(isPlaying)
                    if (isPlaying) {
                        // onCompletion below is empty, so the chain moves on only from this
                        // callback, 800 ms after the cue starts playing.
                        stepHandler.postDelayed({ onRecordStep(3) }, 800)
                    }
                }

                override fun onCompletion() {}
            })
            3 -> beforeRecording()
            4 -> stepHandler.postDelayed({ playOralAudio() }, 1000)
            5 -> stepHandler.postDelayed({ sendAutoTurnEvent() }, 1000)
        }
    }

    private fun beforeRecording() {
        // Keeps a second tap or auto step from starting another evaluation while one runs.
        if (mscImpl.isEvaluating()) return
        // If neither a word nor a unit text exists, nothing is recorded and the auto chain stops
        // here.
        val text = word?.word ?: unit?.enText ?: return
        // Recording time limit follows the word audio duration
        CoroutineTask.launch {
            val url = word?.wordAudio?.soundUrl ?: unit?.enAudio
            // The lambda's value is the duration: with no audio URL it returns 3000 at once.
            val playableUrl = url?.toPlayableUrl() ?: return@launch 3000L
            // When the duration cannot be read, the limit also falls back to 3000 ms.
            AudioPlayer.getDuration(playableUrl)?.toMillis() ?: 3000L
        }.onSuccess {
            // The permission request waits until the limit is known, so it can be carried into the
            // callback.
            requestRecordPermission(text, it)
        }
    }

    private fun sendAutoTurnEvent() {
        EventBus.getDefault().post(EventMessage(EventType.AUTO_ORAL_TEST_PAGE_TURNING))
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): FragmentWordOralBinding = FragmentWordOralBinding.inflate(layoutInflater)

    private fun playOralAudio() {
        // Uses the URL of the latest recording result, not the word audio.
        val url = oralInfo?.getPlayableUrl()?.toPlayableUrl()
        if (url == null) {
            showToast("暂无音频")
            onRecordStep(5)
            return
        }
        AudioPlayer.play(url, listener = object : AudioPlayer.Listener {
            override fun onPlayingChanged(isPlaying: Boolean) {
                // Resource 0 clears the image when playback stops.
                binding.ivRecord.setImageResource(if (isPlaying) R.drawable.ic_word_dictation_voice_pre else 0)
                binding.recordPause.setVisible(isPlaying)
            }

            override fun onCompletion() {
                binding.ivRecord.setImageResource(0)
                binding.recordPause.gone()
                onRecordStep(5)
            }
        })
    }

    private fun playWordAudio() {
        val audioUrl = word?.wordAudio?.soundUrl ?: unit?.enAudio
        val playableUrl = audioUrl?.toPlayableUrl()
        if (playableUrl == null) {
            showToast("暂无音频")
            onRecordStep(2)
            return
        }
        AudioPlayer.play(
            url = playableUrl,
            listener = object : AudioPlayer.Listener {
                override fun onPlayingChanged(isPlaying: Boolean) {
                    super.onPlayingChanged(isPlaying)
                    // Swaps the static speaker icon for the animated one while the word audio
                    // plays.
                    binding.ivVoiceNor.setVisible(!isPlaying)
                    binding.givVoice.setVisible(isPlaying)
                }

                override fun onCompletion() {
                    binding.ivVoiceNor.invisible()
                    binding.givVoice.gone()
                    onRecordStep(2)
                }
            }
        )
    }

    private fun requestRecordPermission(text: String, duration: Long) {
        // If permission is not fully granted, the callback does nothing, and the auto chain stops.
        XXPermissions.with(this)
            .permission(Manifest.permission.RECORD_AUDIO)
            .request(RecordPermissionCallback(this, text, duration))
    }

    fun showScore(info: OralInfo, showDialog: Boolean) {
        bestScore = max(info.score, bestScore)
        oralInfo = info
        binding.starGroup.visibility = View.VISIBLE
        // The left star is selected for any score of zero or more, while the centre star needs 55
        // and the right star 85, as the spoken feedback.
        binding.ivLeftStar.isSelected = info.score >= 0
        binding.ivCenterStar.isSelected = info.score >= 55f
        binding.ivRightStar.isSelected = info.score >= 85f
        // Replay is enabled only when the result carries a non-blank recording URL.
        binding.ivRecord.isEnabled = !info.getPlayableUrl().isNullOrBlank()
        // Marks the recognized text against the shown word, keeping the untouched text when
        // nothing was recognized.
        info.recognizeTxt?.let {
            val word = word?.word ?: unit?.enText ?: ""
            binding.tvWord.text = TextHighlighter.highlight(word, it)
        }
        // Only here does scoring continue the chain. A score of 70, for example, shows the dialog,
        // plays two_star.mp3 and moves to step 4.
        if (showDialog) {
            showResultDialog(info)
            val audioPath = when {
                info.score >= 85 -> "sounds/three_star.mp3"
                info.score >= 55 -> "sounds/two_star.mp3"
                else -> "sounds/one_star.mp3"
            }
            AudioPlayer.play(audioPath)
            onRecordStep(4)
        }
    }

    private fun updateControls(recording: Boolean) {
        if (recording) {
            // Both buttons stay disabled while recording, so neither word audio nor an old
            // recording plays over the microphone.
            binding.ivVoice.isEnabled = false
            binding.ivRecord.isEnabled = false
        } else {
            binding.ivVoice.isEnabled = true
            binding.ivRecord.isEnabled = !oralInfo?.getPlayableUrl().isNullOrBlank()
        }
    }

    private fun showResultDialog(info: OralInfo) {
        // With no context, as when the fragment is detached, no dialog is shown.
        context?.let {
            // The dialog ignores taps outside it and closes itself after 2000 ms.
            XPopup.Builder(it)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .asCustom(WordOralResultDialog(it, info.score))
                .show()
                .delayDismiss(2000)
        }
    }

    private fun startSpeechEvaluation(word: String, duration: Long) {
        // The duration derived in beforeRecording limits the recording.
        mscImpl.startEvaluating(word, false, duration, 200, {
            updateControls(true)
        }, {
            binding.roundProgressBar.progress = it
        }, {
            updateControls(false)
            // Without a recordKey nothing is uploaded, so no score comes back and the auto chain
            // stops.
            it.recordKey?.let { recordPath ->
                val file = File(recordPath)
                val params = it.toDetailMap().toMutableMap()
                // Book and unit ids are added to the evaluation details; usefulId stays null when
                // there is no unit.
                params["fkBookId"] = mBookId
                params["usefulId"] = unit?.id
                // The result of this upload reaches showScore through the uiState collected in
                // initState.
                viewModel.dispatch(OralIntent.UploadFileIntent(file, params))
            }
        }, { _, _ ->
            updateControls(false)
        })
    }

    override fun initListener() {}

    override fun initView() {
        super.initView()
        // Fills the @Autowired fields from the route arguments.
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        // Replay stays off until a result with a recording arrives.
        binding.ivRecord.isEnabled = false
        binding.tvWord.text = word?.word ?: unit?.enText
        binding.tvTranslate.text = word?.explanation ?: unit?.cnText
        binding.ivVoice.onDebounceClick(action = { playWordAudio() })
        binding.ivRecording.onDebounceClick(action = { beforeRecording() })
        binding.ivRecord.onDebounceClick(action = { playOralAudio() })
    }

    override fun handleEvent(event: EventMessage) {
        when (event.type) {
            EventType.WORD_SHOW_TRANSLATE_CHANGE -> {
            }

            EventType.AUTO_ORAL_TEST -> {
                // Every auto-test event stops a running evaluation, even on the page it targets,
                // before that page starts over.
                if (mscImpl.isEvaluating()) {
                    mscImpl.cancel()
                }
                if (event.params == position) {
                    onRecordStep(1)
                } else {
                    // Drops this page's pending delayed steps, so a page that is no longer current
                    // cannot later record, replay or post a page-turn event.
                    stepHandler.removeCallbacksAndMessages(null)
                    binding.roundProgressBar.progress = 0
                }
            }

            else -> {}
        }
    }

    override fun initState() {
        // Only OralLoaded states are handled; all others are ignored.
        stateFlowHandle(viewModel.uiState) { state ->
            when (state) {
                is OralUiState.OralLoaded -> showScore(state.oralInfo, state.showDialog)
                else -> {}
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the evaluation and pending steps keeps any queued step from running after the
        // fragment is destroyed.
        mscImpl.cancel()
        stepHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Starts the evaluation of [text], limited to [duration] ms, once the microphone may be used.
     */
    class RecordPermissionCallback(
        private val fragment: WordOralFragment,
        private val text: String,
        private val duration: Long
    ) : OnPermissionCallback {
        override fun onGranted(permissions: List<String>, allGranted: Boolean) {
            // A partial grant is treated like a denial.
            if (allGranted) fragment.startSpeechEvaluation(text, duration)
        }
    }

    /** The action WordOralActionCallback forwards; the page runs its own steps, so it does nothing. */
    object ActionHandler {
        @JvmStatic
        fun handle() {
        }
    }
}
