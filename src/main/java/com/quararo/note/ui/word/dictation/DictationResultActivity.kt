/*
 * Shows the answer list of a dictation and offers to start it again. ARouter fills the six
 * @Autowired fields from the launching route's extras. initData then picks one of the three lists,
 * turns it into text pairs and hands them to AnswerAdapter. The again button sends all six values
 * back to the dictation route unchanged.
 */
package com.quararo.note.ui.word.dictation

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.core.base.ext.gone
import com.core.base.ext.onDebounceClick
import com.core.model.BookUnit
import com.core.model.WordInfo
import com.gyf.immersionbar.ImmersionBar
import com.quararo.note.databinding.ActivityDictationResultBinding
import com.quararo.note.databinding.ItemWordListBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The answers of a finished dictation, to check the written words against; "again" dictates the
 * same items once more.
 */
@AndroidEntryPoint
@Route(path = "/note/word/dictation/result")
class DictationResultActivity : Hilt_DictationResultActivity<ActivityDictationResultBinding>() {

    @JvmField
    @Autowired(name = "unitList")
    var mUnitList: List<BookUnit>? = null

    @JvmField
    @Autowired(name = "words")
    var mWords: List<WordInfo>? = null

    @JvmField
    @Autowired(name = "hanZiList")
    var mHanZiList: List<BookUnit>? = null

    @JvmField
    @Autowired(name = "bookId")
    var mBookId: String? = null

    @JvmField
    @Autowired(name = "moduleName")
    var mModuleName: String? = null

    @JvmField
    @Autowired(name = "bookName")
    var bookName: String? = null

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ActivityDictationResultBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // Fills the @Autowired fields from the intent extras. initData reads them, so this has to
        // have run by then.
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        ImmersionBar.with(this, false).apply {
            // ImmersionBar pads the toolbar so it sits below the status bar; init below applies
            // all these settings at once.
            titleBar(binding.toolbar)
            statusBarDarkFont(true)
            statusBarColor(com.core.base.R.color.white)
            init()
        }
        // The same list the dictation played: units, then words, then Chinese characters
        val answers = mUnitList?.map { it.enText to it.cnText }
            ?: mWords?.map { it.word to it.explanation }
            ?: mHanZiList?.map { it.cnText to it.enText }
            ?: emptyList()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The first non-null list wins, so an empty mUnitList gives an empty page even when mWords
        // holds items. With mUnitList null and three words, three rows show each word with its
        // explanation. Character rows put cnText first.
        binding.recyclerView.adapter = AnswerAdapter().apply { submitList(answers) }
        binding.ivBack.onDebounceClick { finish() }
        // Confirm and back both only close the screen.
        binding.tvConfirm.onDebounceClick { finish() }
        binding.tvAgain.onDebounceClick {
            // All six values are passed, the null ones too, so the dictation screen gets the same
            // input it was first started with.
            ARouter.getInstance().build("/note/word/dictation")
                .withObject("unitList", mUnitList)
                .withObject("words", mWords)
                .withObject("hanZiList", mHanZiList)
                .withString("bookId", mBookId)
                .withString("moduleName", mModuleName)
                .withString("bookName", bookName)
                .navigation(this)
            // Closing here keeps the result screen off the back stack behind the new dictation.
            finish()
        }
    }

    /** One answer per row: the dictated text and its meaning, both shown. */
    private class AnswerAdapter : BaseQuickAdapter<Pair<String?, String?>, AnswerAdapter.VH>() {
        /**
         * The row is inflated against the parent without attaching, and RecyclerView attaches the
         * root itself.
         */
        class VH(parent: ViewGroup, val binding: ItemWordListBinding =
            ItemWordListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        ) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

        override fun onBindViewHolder(holder: VH, position: Int, item: Pair<String?, String?>?) {
            holder.binding.apply {
                // The divider sits above every row but the first, so it only shows between rows.
                line.visibility = if (position == 0) android.view.View.GONE else android.view.View.VISIBLE
                tvWord.text = item?.first
                tvTranslate.text = item?.second
                // The mask, voice, collect and export controls of the shared row layout are
                // hidden, because this list shows text only.
                ivMask.gone()
                ivVoice.gone()
                ivCollect.gone()
                cbExport.gone()
            }
        }
    }
}
