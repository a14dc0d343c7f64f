/*
 * Lets the user pick one part of a Chinese chapter and recite it aloud for speech evaluation.
 * ARouter injects the chapter, and its parts fill BookRecitePartAdapter. After microphone
 * permission is granted, startRecognition sends the text of the adapter's selectedPosition to the
 * injected SpeechEvaluatorHelper. The views switch between three states: idle shows the start
 * controls and the list, recording shows the wave and stop views, and result shows the coloured
 * text and a dialog whose recite-again callback returns to idle. The wave button stops the
 * evaluator, and onDestroy cancels it.
 */
package com.quararo.note.ui.chinese.recite

import android.view.Gravity
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.core.base.R
import com.core.base.ext.gone
import com.core.base.ext.onDebounceClick
import com.core.base.ext.visible
import com.core.model.ChineseChapter
import com.quararo.note.databinding.ActivityBookReciteBinding
import com.quararo.note.dialog.BookReciteResultDialog
import com.gyf.immersionbar.ImmersionBar
import dagger.hilt.android.AndroidEntryPoint
import app.evaluation.EvalResult
import com.hjq.permissions.XXPermissions
import com.hjq.permissions.OnPermissionCallback
import com.lxj.xpopup.XPopup
import note.speech.eval.SpeechEvaluatorHelper
import javax.inject.Inject

@AndroidEntryPoint
@Route(path = "/note/chinese/book/recite")
class BookReciteActivity : Hilt_BookReciteActivity<ActivityBookReciteBinding>() {
    /**
     * Start, stop and cancel all go through this one instance.
     */
    @Inject
    lateinit var mscImpl: SpeechEvaluatorHelper

    /**
     * ARouter.inject in initView fills this from the "chapter" extra. When it is null, the name
     * stays blank, the list stays empty and start does nothing.
     */
    @Autowired(name = "chapter")
    @JvmField
    var chapter: ChineseChapter? = null

    /**
     * Holds the selection state that startRecognition reads through selectedPosition.
     */
    private val partAdapter = BookRecitePartAdapter()

    override fun initObserver() {
        binding.tvName.text = chapter?.textName

        // With a null chapter or a null list, no parts are added.
        chapter?.reciteTextList?.let { partAdapter.addAll(it) }
        binding.recyclerView.adapter = partAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initView() {
        super.initView()
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        // Immersion bar setup keeps the toolbar clear of the status bar with a white bar colour;
        // the chain ends with init(), so any new settings go before it.
        val immersionBar = ImmersionBar.with(this, false)
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(binding.toolbar)
        immersionBar.statusBarColor(R.color.white)
        immersionBar.init()

        // A gradeScore of 1 centres the result text; any other value keeps the layout's gravity.
        if (chapter?.gradeScore == 1) {
            binding.tvResult.gravity = Gravity.CENTER
        }

        // 返回按钮
        binding.ivBack.onDebounceClick {
            finish()
        }

        binding.ivStart.onDebounceClick {
            // Permission is requested again on each start tap.
            XXPermissions.with(this)
                .permission("android.permission.RECORD_AUDIO")
                .request(object : OnPermissionCallback {
                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        // never is true when the user has permanently denied access. The settings
                        // page then opens with an empty callback, so recording does not start
                        // automatically afterwards.
                        if (never) {
                            XXPermissions.startPermissionActivity(
                                this@BookReciteActivity,
                                permissions
                            ) {}
                        }
                    }

                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // A partial grant only shows a toast, and recording does not start.
                        if (allGranted) {
                            startRecognition()
                        } else {
                            showToast("未获得录音权限")
                        }
                    }
                })
        }

        // The wave button only asks the evaluator to stop. The views change later, when onResult
        // or onError fires.
        binding.ivWave.onDebounceClick {
            stopRecording()
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityBookReciteBinding =
        ActivityBookReciteBinding.inflate(layoutInflater)

    /**
     * The dialog cannot be dismissed by an outside tap, so the user leaves the result state only
     * through its callbacks.
     */
    private fun showResultDialog(result: EvalResult) {
        XPopup.Builder(this)
            .hasShadowBg(false)
            .isViewMode(true)
            .dismissOnTouchOutside(false)
            .asCustom(
                BookReciteResultDialog(this, result)
                    .setListener(object : BookReciteResultDialog.ReciteCallback {
                        // Reverses what onResult hid and clears the coloured text, which returns
                        // the screen to the idle state.
                        override fun onRecite() {
                            binding.ivStart.visible()
                            binding.tvStart.visible()
                            binding.tvTips.visible()
                            binding.recyclerView.visible()
                            binding.tvResult.text = ""
                            binding.resultGroup.gone()
                        }

                        // Finishing leaves the result view on screen.
                        override fun onFinish() {
                        }
                    })
            )
            .show()
    }

    private fun startRecognition() {
        // With no selected part or text nothing starts, and the start controls stay.
        if (partAdapter.getItem(partAdapter.selectedPosition)?.content == null) return
        binding.ivStart.gone()
        binding.tvStart.gone()
        binding.ivWave.visible()
        binding.tvStop.visible()

        // The item is read again and null-checked so that text can be smart-cast for the call. It
        // matches the value checked above.
        val text = partAdapter.getItem(partAdapter.selectedPosition)?.content
        if (text != null) {
            // onResult hides the recording views and the list, colours tvResult against the
            // recited text, then opens the dialog. onError puts the message in tvTips and restores
            // the start controls; the list was never hidden, so it stays visible.
            mscImpl.startEvaluating(
                text = text,
                isChinese = true,
                onResult = { result ->
                    binding.ivWave.gone()
                    binding.tvStop.gone()
                    binding.tvTips.gone()
                    binding.recyclerView.gone()
                    binding.resultGroup.visible()
                    mscImpl.showColoredResult(binding.tvResult, result, text)
                    showResultDialog(result)
                },
                onError = { _, msg ->
                    binding.tvTips.text = msg
                    binding.ivStart.visible()
                    binding.tvStart.visible()
                    binding.ivWave.gone()
                    binding.tvStop.gone()
                })
        }
    }

    /**
     * Only ends input; the result still arrives through the onResult callback.
     */
    private fun stopRecording() {
        mscImpl.stopEvaluating()
    }

    /**
     * Cancelling here keeps the evaluator from running or calling back after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        // 重要：资源清理
        mscImpl.cancel()
    }
}
