/*
 * Shows a paper of math topics or English words as a vertical list of printable pages. ARouter
 * injects the topics, words and title, and the adapter is chosen from them. The option button is
 * only for word papers and sets the adapter's mode. The save dialog either shares the first shown
 * page as an image or saves it to the gallery.
 */
package com.quararo.note.ui.print

import android.view.LayoutInflater
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.core.base.ext.gone
import com.core.base.ext.onDebounceClick
import com.core.base.mvi.BaseMviActivity
import com.core.model.WordInfo
import com.quararo.note.databinding.ActivityPrintBinding
import com.quararo.note.dialog.PrintOptionDialog
import com.quararo.note.dialog.PrintSaveDialog
import com.quararo.note.ui.math.MathTopic
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import share.ShareHelper

/**
 * 试卷打印页
 */
@Route(path = "/note/print")
class PrintActivity : BaseMviActivity<ActivityPrintBinding>() {

    @JvmField
    @Autowired(name = "topics")
    var topics: List<MathTopic>? = null

    @JvmField
    @Autowired(name = "words")
    var words: List<WordInfo>? = null

    @JvmField
    @Autowired(name = "title")
    var title: String? = null

    /**
     * Star-projected because it holds either paper adapter. It stays null when neither topics nor
     * words was injected.
     */
    var adapter: BaseQuickAdapter<*, *>?=null

    override fun initObserver() {
        // Topics take priority because let returns a non-null adapter, so the elvis branch runs
        // only when topics is null. For example, 65 topics give pages of 30, 30 and 5.
        adapter = topics?.let {
            val adap = MathPaperPrintAdapter(title)
            adap.addAll(it.chunked(30))
            adap
        } ?: words?.let {
            val adap = EnglishPaperPrintAdapter(title, words?.size)
            words?.chunked(32)?.let { pages -> adap.addAll(pages) }
            adap
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun initView() {
        super.initView()
        // Fills topics, words and title from the launching intent. initObserver reads these
        // fields, so it depends on this injection having run.
        ARouter.getInstance().inject(this)
    }

    override fun initListener() {

    }

    override fun initData() {
        ImmersionBar.with(this, false).apply {
            statusBarDarkFont(true)
            titleBar(binding.toolbar)
            statusBarColor(com.core.base.R.color.white)
            init()
        }
        binding.ivBack.onDebounceClick {
            finish()
        }
        // A math paper has no mode options, and showOptionDialog casts the adapter to
        // EnglishPaperPrintAdapter, so the button is hidden.
        if (topics!=null) {
            binding.tvSet.gone()
        }

        binding.tvSet.onDebounceClick {
            showOptionDialog()
        }

        binding.tvPrint.onDebounceClick {
            showSaveDialog()
        }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityPrintBinding {
        return ActivityPrintBinding.inflate(layoutInflater)
    }

    /**
     * 显示保存对话框
     */
    private fun showSaveDialog() {
        XPopup.Builder(this)
            .asCustom(
                PrintSaveDialog(this)
                    .setListener {
                        onShareTargetChosen(it)
                    }
            )
            .show()
    }
    /**
     * 显示选项对话框
     */
    private fun showOptionDialog() {
        XPopup.Builder(this)
            .asCustom(
                PrintOptionDialog(this)
                    .setPosition((adapter as EnglishPaperPrintAdapter).mode)
                    .setListener {
                        onModeChosen(it)
                    }
            )
            .show()
    }

    private fun onModeChosen(mode: String) {
        if (adapter is EnglishPaperPrintAdapter) {
            (adapter as EnglishPaperPrintAdapter).mode = mode.toInt()
        }
    }

    private fun onShareTargetChosen(target: String) {
        // Captures only the first child attached to the list, which is one page view as it is laid
        // out now, not the whole paper.
        val bitmap = ImageUtils.view2Bitmap(binding.recyclerView.getChildAt(0))
        if (target == "wx") {
            ShareHelper.share(this, bitmap, "题目打印", ShareHelper.Platform.WEIXIN)
        } else if (target == "qq") {
            ShareHelper.share(this, bitmap, "题目打印", ShareHelper.Platform.QQ)
        } else {
            // Any target other than wx or qq means saving. The storage permission is requested,
            // and ImageSavePermissionCallback inserts the bitmap once the permission is granted.
            XXPermissions.with(this)
                .permission("android.permission.WRITE_EXTERNAL_STORAGE")
                .request(ImageSavePermissionCallback(bitmap, this))
        }
    }

    /**
     * Public so that ImageSavePermissionCallback can report the save result through showToast.
     */
    public fun showMessage(msg: String) {
        this.showToast(msg)
    }

    /** The step PrintActivityCallback runs when printing is done; saving reports itself, so it does nothing. */
    object PrintDoneCallback {
        /**
         * JvmStatic lets Java callers use PrintActivity.PrintDoneCallback.invokeNoop() without
         * going through INSTANCE.
         */
        @JvmStatic
        fun invokeNoop() {
        }
    }



}
