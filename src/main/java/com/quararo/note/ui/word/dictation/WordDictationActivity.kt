/*
 * Runs one dictation session over a list of audio sources passed in by route extras, played
 * through the shared WordPlay player. The first launch stores a flag and shows the
 * playback-settings dialog; closing it leads to the prepare dialog. Later launches go straight to
 * the prepare dialog. When its prompt sound ends, the prompt dialog dismisses itself, and after a
 * 100 ms task dictation starts. Progress from WordPlay updates the title counter and the Next
 * button; completion forwards the same extras to the result route and closes the activity. The
 * listener is attached only between onStart and onStop.
 */
package com.quararo.note.ui.word.dictation

import android.view.LayoutInflater
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.core.base.coroutine.CoroutineTask
import com.core.base.ext.onDebounceClick
import com.core.base.ext.setVisible
import com.core.base.mvi.BaseMviActivity
import com.core.base.utils.SoundPlayer
import com.core.model.BookUnit
import com.core.model.WordInfo
import com.quararo.note.R
import com.quararo.note.databinding.ActivityWordDictationBinding
import com.quararo.note.dialog.DictationPrepareDialog
import com.quararo.note.dialog.WordPlaySetDialog
import com.quararo.note.ui.word.WordPlay
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.core.BasePopupView
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.delay
import com.lxj.xpopup.XPopup
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.interfaces.SimpleCallback

@Route(path = "/note/word/dictation")
class WordDictationActivity :
    BaseMviActivity<ActivityWordDictationBinding>() {

    override fun initObserver() {
        // decodeBool returns false for a missing key, so only the first run takes the settings
        // branch; the flag is written before the dialog opens.
        val useTipsShown =
            MMKV.defaultMMKV().decodeBool("is_word_dictation_use_tips")
        if (!useTipsShown) {
            MMKV.defaultMMKV().encode("is_word_dictation_use_tips", true)
            showPlaySetDialog(true)
        } else {
            showPrepareDialog()
        }
    }

    /**
     * Set only by inject; onComplete reads both lateinit fields, so a launch without these extras
     * throws there.
     */
    @Autowired(name = "moduleName")
    lateinit var mModuleName: String

    @Autowired(name = "bookId")
    lateinit var mBookId: String

    @Autowired(name = "bookName")
    @JvmField
    var bookName: String? = null

    @Autowired(name = "unitList")
    @JvmField
    var mUnitList: List<BookUnit>? = null

    @Autowired(name = "words")
    @JvmField
    var mWords: List<WordInfo>? = null

    @Autowired(name = "hanZiList")
    @JvmField
    var mHanZiList: List<BookUnit>? = null

    override fun initView() {
        super.initView()
        // Fills the route-extra fields; they must be set before initData or startDictation read
        // them.
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.toolbar)
            statusBarDarkFont(true)
            statusBarColor(com.core.base.R.color.white)
            init()
        }

        // 返回按钮
        binding.ivBack.onDebounceClick {
            finish()
        }

        // 设置按钮
        binding.ivSet.onDebounceClick {
            WordPlay.stop()
            showPlaySetDialog(false)
        }

        // The first non-null list wins even when empty. mUnitList = emptyList() gives size 0 and
        // the title "1/0". All three null gives "1/null".
        val wordList = mUnitList?.map { it.enAudioValue } ?: mWords?.map { it.wordAudio?.soundUrl }
        ?: mHanZiList?.map { it.cnAudioValue }
        binding.tvTitle.text = "1/${wordList?.size}"

        // 下一个按钮
        binding.tvNext.onDebounceClick {
            WordPlay.advance()
        }
    }

    private val playbackListener = object : WordPlay.PlayListener {
        override fun onPlayStateChanged(playing: Boolean) {
            updatePlayingState(playing)
        }

        override fun onProgress(current: Int, total: Int) {
            // current is zero-based. current 4 of total 10 shows "5/10" with Next enabled; current
            // 9 shows "10/10" and disables Next.
            val idx = current + 1
            binding.tvTitle.text = "$idx/$total"
            binding.tvNext.isEnabled = idx < total
        }

        // Forwards all six injected values so the result screen gets the same inputs.
        override fun onComplete() {
            // 全部播放结束之后做什么操作
            ARouter.getInstance()
                .build("/note/word/dictation/result")
                .withObject("unitList", mUnitList)
                .withObject("words", mWords)
                .withObject("hanZiList", mHanZiList)
                .withString("bookId", mBookId)
                .withString("moduleName", mModuleName)
                .withString("bookName", bookName)
                .navigation()

            updatePlayingState(false)
            finish()
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ActivityWordDictationBinding.inflate(layoutInflater)

    /**
     * Holds the delayed start so onDestroy can cancel it.
     */
    private var dictationJob: CoroutineTask<Unit>? = null

    private fun updatePlayingState(playing: Boolean) {
        binding.ivVoice.setImageResource(
            if (playing) {
                // Resource 0 clears the idle icon while the animated playing view is shown.
                0
            } else {
                R.drawable.ic_dictation_voice_nor
            }
        )
        binding.givPlaying.setVisible(playing)
    }

    /**
     * 显示准备开始听写的弹窗提示
     */
    private fun showPrepareDialog() {
        XPopup.Builder(this@WordDictationActivity).apply {
            // The dialog cannot be dismissed by an outside touch or by back, so the prompt sound
            // plays through and dismissal happens only through popupView.dismiss().
            dismissOnTouchOutside(false)
            dismissOnBackPressed(false)

            setPopupCallback(object : SimpleCallback() {
                override fun onCreated(popupView: BasePopupView?) {
                    MMKV.defaultMMKV().encode("is_prepare_can_dismiss", true)

                    val soundName = "sounds/dictation_prepare.mp3"
                    // The sound's completion is the dismissal path, which triggers onDismiss
                    // below.
                    SoundPlayer.play(soundName, listener = object : SoundPlayer.Listener {
                        override fun onCompletion() {
                            popupView?.dismiss()
                        }
                    })
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    SoundPlayer.stop()
                    // Starts dictation 100 ms after the prompt closes.
                    dictationJob = CoroutineTask.launch { delay(100) }.onSuccess {
                        startDictation() // 开始听写
                    }
                }
            })
        }.asCustom(
            DictationPrepareDialog(
                this@WordDictationActivity,
                "       请准备好纸和笔，坐端正，注意书写格式，我们要开始听写啦！"
            )
        ).show()
    }

    /**
     * 听写的播放设置信息
     */
    private fun showPlaySetDialog(isLearn: Boolean) {
        XPopup.Builder(this).apply {
            setPopupCallback(object : SimpleCallback() {
                override fun onDismiss(popupView: BasePopupView?) {
                    // isLearn is true only on the first-use path from initObserver.
                    if (isLearn) {
                        // 首次使用时，关闭设置弹窗后显示准备弹窗
                        showPrepareDialog()
                    } else {
                        // 点击设置中，关闭弹窗的时候
                        if (WordPlay.stopped) {
                            // The settings button stopped playback before opening this dialog, so
                            // closing it resumes only if WordPlay still reports stopped.
                            WordPlay.resume()
                        }
                    }
                }
            })
        }.asCustom(
            WordPlaySetDialog(this, false)
                .setConfirmListener { doNothing() }).show()
    }

    private fun doNothing() {
        // 点击完成的时候，什么都不做
    }

    private fun startDictation() {
        // Resets the shared position so each session starts from the first item.
        WordPlay.resumePosition = 0
        val wordList = mUnitList?.map { it.enAudioValue } ?: mWords?.map { it.wordAudio?.soundUrl }
        ?: mHanZiList?.map { it.cnAudioValue }

        // shuffled() returns a new list in random order, leaving the injected lists unchanged.
        val result = if (WordPlay.loadDictationOrder() == WordPlay.ORDER_SHUFFLED) {
            // 随机
            wordList?.shuffled()
        } else {
            // 顺序
            wordList
        }
        // The list must be assigned before playFrom, which plays the shared WordPlay list.
        WordPlay.wordList = result
        WordPlay.playFrom()
        updatePlayingState(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        dictationJob?.cancel()
        // WordPlay outlives the activity, so playback is stopped here to keep it from running
        // after the screen is gone.
        WordPlay.stop()
    }

    override fun onStart() {
        super.onStart()
        // Paired with removeListener in onStop; while stopped, progress updates are missed and
        // onComplete does not navigate.
        WordPlay.addListener(playbackListener)
    }

    override fun onStop() {
        super.onStop()
        WordPlay.removeListener(playbackListener)
    }
}
