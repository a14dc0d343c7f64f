/*
 * Lets the user pick a passage from a chapter's read-aloud list, record themselves reading it once
 * microphone permission is granted, and see graded scores. The chapter and catalog arrive as route
 * extras, which initView injects. initObserver then fills the list from the chapter, and initData
 * wires the back, start and stop controls. Start requests RECORD_AUDIO, after which
 * startEvaluation swaps the list for a recording indicator and passes the selected text to the
 * injected evaluator. That evaluator's result and error callbacks switch the views again.
 */
package com.quararo.note.ui.chinese.aloud

import android.Manifest
import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.core.base.ext.gone
import com.core.base.ext.visible
import com.core.base.ext.onDebounceClick
import com.core.model.ChineseChapter
import com.core.model.ChineseUnit
import com.quararo.note.databinding.ActivityReadAloudBinding
import com.quararo.note.ui.chinese.recite.BookRecitePartAdapter
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import dagger.hilt.android.AndroidEntryPoint
import note.speech.eval.SpeechEvaluatorHelper
import javax.inject.Inject

@Route(path = "/note/chinese/read/aloud")
@AndroidEntryPoint
class ReadAloudActivity : Hilt_ReadAloudActivity<ActivityReadAloudBinding>() {

    @Inject
    lateinit var mscImpl: SpeechEvaluatorHelper

    @Autowired(name = "chapter")
    @JvmField
    var chapter: ChineseChapter? = null

    @Autowired(name = "catalog")
    @JvmField
    var catalog: List<ChineseUnit>? = null

    val adapter = BookRecitePartAdapter()

    override fun initView() {
        super.initView()
        // Fills the @Autowired fields from the launching route; until this runs, chapter stays
        // null, and the null-safe calls in initObserver then leave the title blank and the list
        // empty.
        ARouter.getInstance().inject(this)
    }

    override fun initObserver() {
        binding.tvName.text = chapter?.textName
        // A null chapter or null readTextList adds nothing, so the list is shown empty.
        chapter?.readTextList?.let {
            adapter.addAll(it)
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initData() {
        ImmersionBar.with(this, false).let {
            it.statusBarDarkFont(true)
            it.titleBar(binding.toolbar)
            it.statusBarColor(com.core.base.R.color.white)
            it.init()
        }
        binding.ivBack.onDebounceClick {
            finish()
        }
        binding.ivStart.onDebounceClick {
            XXPermissions.with(this)
                .permission(Manifest.permission.RECORD_AUDIO)
                .request(object : OnPermissionCallback {
                    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                        // If the user has blocked further prompts for the recording permission,
                        // the permission screen is opened through XXPermissions.startPermissionActivity.
                        if (doNotAskAgain) {
                            XXPermissions.startPermissionActivity(this@ReadAloudActivity, permissions) {}
                        }
                    }

                    override fun onGranted(permissions: List<String>, all: Boolean) {
                        // Evaluation starts only when every requested permission is granted;
                        // otherwise a toast reports that recording permission is missing.
                        if (all) {
                            startEvaluation()
                        } else {
                            showToast("未获得录音权限")
                        }
                    }
                })
        }
        binding.ivWave.onDebounceClick { stopRecording() }
    }

    /**
     * 将评测分数转换为 1~3 的等级
     */
    private fun convertScore(score: Float): Int {
        // Thresholds are inclusive: 85 gives 3, exactly 60 gives 2, and 59.9 gives 1. Every score
        // below 60, including negative ones, maps to 1.
        return if (score >= 80f) {
            3
        } else if (score >= 60f) {
            2
        } else {
            1
        }
    }

    /**
     * 开始评测
     */
    private fun startEvaluation() {
        // With no selected row or no content nothing starts, and the start controls stay.
        if (adapter.getItem(adapter.selectedPosition)?.content == null) return
        // The start controls hidden here are shown again only in onError; after a result they stay
        // hidden and the result panel replaces them.
        binding.ivStart.gone()
        binding.tvStart.gone()
        binding.recyclerView.gone()
        binding.ivWave.visible()
        binding.tvStop.visible()
        // This reads the currently selected row of the list.
        val item = adapter.getItem(adapter.selectedPosition)
        item?.content?.let {
            // onResult maps the overall, pronunciation, fluency and integrity scores through
            // convertScore into the four rating bars. onError puts the message into tvTips and
            // restores the start controls so the user can retry.
            mscImpl.startEvaluating(it, true,
                onResult = { res ->
                    binding.ivWave.gone()
                    binding.tvStop.gone()
                    binding.tvTips.gone()
                    binding.rbWhole.progress = convertScore(res.score)
                    binding.rbAccuracy.progress = convertScore(res.pronunciation)
                    binding.rbFluency.progress = convertScore(res.fluency)
                    binding.rbIntegrity.progress = convertScore(res.integrity)
                    binding.aloudResult.visible()
                },
                onError = { _, msg ->
                    binding.tvTips.text = msg
                    binding.ivStart.visible()
                    binding.tvStart.visible()
                    binding.ivWave.gone()
                    binding.tvStop.gone()
                }
            )
        }
    }

    /**
     * 点击停止评测按钮
     */
    private fun stopRecording() {
        // No view changes here; the wave and stop views are hidden only by the onResult and
        // onError callbacks set up in startEvaluation.
        mscImpl.stopEvaluating()
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityReadAloudBinding {
        return ActivityReadAloudBinding.inflate(layoutInflater)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels any evaluation still running, so the callbacks set up in startEvaluation are not
        // left pointing at this destroyed screen's views.
        mscImpl.cancel()
    }
}
