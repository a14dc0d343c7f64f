/*
 * Runs a Chinese reading-aloud or recitation evaluation. It shows a prepare dialog with a spoken
 * prompt, then asks for microphone permission and starts the injected speech evaluator on the
 * chapter text. The evaluation result is forwarded to the result route. isRecite picks the title,
 * the prompt sound and the dialog text. The evaluator is started from the permission callback,
 * stopped by the voice button and cancelled in onDestroy.
 */
package com.quararo.note.ui.chinese.evaluating

import android.Manifest
import android.view.LayoutInflater
import com.lxj.xpopup.interfaces.XPopupCallback
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.core.base.coroutine.CoroutineTask
import com.core.base.ext.gone
import com.core.base.ext.onDebounceClick
import com.core.base.ext.visible
import com.core.base.utils.SoundPlayer
import com.core.model.ChapterContent
import com.core.model.ChineseChapter
import com.quararo.note.databinding.ActivityChineseEvaluatingBinding
import com.quararo.note.dialog.DictationPrepareDialog
import com.gyf.immersionbar.ktx.immersionBar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.delay
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import note.speech.eval.SpeechEvaluatorHelper
import com.lxj.xpopup.XPopup

@AndroidEntryPoint
@Route(path = "/note/chinese/evaluating")
class ChineseEvaluatingActivity :
    Hilt_ChineseEvaluatingActivity<ActivityChineseEvaluatingBinding>() {

    @Inject
    lateinit var mscImpl: SpeechEvaluatorHelper

    @JvmField
    @Autowired(name = "isRecite")
    var isRecite = false

    @JvmField
    @Autowired(name = "chapter")
    var chapter: ChineseChapter? = null

    /**
     * Unlike the other injected fields this has no JvmField, and being lateinit it throws if read
     * before ARouter has filled it; it is first read in the permission callback.
     */
    @Autowired(name = "chapterContent")
    lateinit var chapterContent: ChapterContent

    override fun initObserver() {
        // Recording is gated on this dialog: nothing is evaluated until it is dismissed and
        // permission is granted.
        showPrepareDialog()
    }

    override fun initView() {
        super.initView()
        // Fills the Autowired fields from the launching route's extras; until this runs, isRecite
        // is false and chapter is null.
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        immersionBar {
            titleBar(binding.toolbar)
            statusBarDarkFont(true)
            statusBarColor(com.core.base.R.color.white)
        }
        binding.ivBack.onDebounceClick { finish() }
        binding.tvTitle.text = if (isRecite) "课文背诵" else "朗读测评"
        binding.ivVoice.onDebounceClick { evaluateRecording() }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityChineseEvaluatingBinding {
        return ActivityChineseEvaluatingBinding.inflate(layoutInflater)
    }

    private fun showPrepareDialog() {
        XPopup.Builder(this)
            .isDestroyOnDismiss(false)
            .hasShadowBg(false)
            .setPopupCallback(object : XPopupCallback {
                // When the prompt sound finishes, the dialog dismisses itself, so the user does
                // not have to close it to continue.
                override fun onShow(view: com.lxj.xpopup.core.BasePopupView?) {
                    val sound = if (isRecite) "sounds/recite_prepare.mp3" else "sounds/aloud_prepare.mp3"
                    SoundPlayer.play(sound, listener = object : SoundPlayer.Listener {
                        override fun onCompletion() {
                            view?.dismiss()
                        }
                    })
                }

                override fun onDismiss(view: com.lxj.xpopup.core.BasePopupView?) {
                    // onDismiss also runs when the user closes the dialog early, so stopping the
                    // player keeps the prompt from playing on while recording. The permission
                    // request waits until a 100 ms coroutine delay succeeds.
                    SoundPlayer.stop()
                    CoroutineTask.launch { delay(100) }.onSuccess {
                        requestRecordPermission()
                    }
                }

            }).asCustom(
                DictationPrepareDialog(
                    this, if (isRecite) "       请挑选一个安静的环境，集中注意力，我们要开始背诵啦！" else "       请挑选一个安静的环境，翻开课文，我们要开始朗读啦！"
                )
            ).show()
    }

    private fun requestRecordPermission() {
        XXPermissions.with(this)
            .permission(Manifest.permission.RECORD_AUDIO)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, isAllGranted: Boolean) {
                    if (isAllGranted) {
                        // With no chapter text there is nothing to evaluate, so the buttons stay
                        // hidden and no recording starts.
                        val content = chapterContent.content
                        if (content != null) {
                            binding.ivVoice.visible()
                            binding.tvStop.visible()
                            // The callbacks below are the only exits of a started session. A
                            // result navigates to the result screen with the same text, chapter
                            // and mode, then finishes this screen. An error clears the loading
                            // dialog and hides both controls.
                            mscImpl.startEvaluating(content, true, onResult = { result ->
                                ARouter.getInstance()
                                    .build("/note/chinese/evaluating/result")
                                    .withObject("evaResult", result)
                                    .withString("content", content)
                                    .withObject("chapter", chapter)
                                    .withObject("chapterContent", chapterContent)
                                    .withBoolean("isRecite", isRecite)
                                    .navigation()
                                finish()
                            }, onError = { _, msg ->
                                dismissLoading()
                                msg?.let { showToast(it) }
                                binding.ivVoice.gone()
                                binding.tvStop.gone()
                            })
                        }
                    } else {
                        showToast("未获得录音权限")
                    }
                }

                // Only a permanent denial opens the system permission screen; an ordinary denial
                // leaves the controls hidden and shows nothing.
                override fun onDenied(permissions: MutableList<String>, isNeverAsked: Boolean) {
                    if (isNeverAsked) {
                        XXPermissions.startPermissionActivity(this@ChineseEvaluatingActivity, permissions) { }
                    }
                }
            })
    }

    private fun evaluateRecording() {
        // Stopping does not return a result here; the loading dialog stays up until onResult
        // navigates away or onError dismisses it.
        showLoadingDialog("评测中，请稍候...")
        mscImpl.stopEvaluating()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any session still running when the screen goes away, including the normal finish
        // after a result.
        mscImpl.cancel()
    }

}
