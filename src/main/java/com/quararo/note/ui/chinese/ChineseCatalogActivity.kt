/*
 * ARouter fills the activity in initView, which builds a minimal BookInfo when only an id was
 * sent. initData asks ChineseCatalogViewModel for the book by its rBookId, and the Loaded state is
 * stored both in catalog and in the adapter. Chapter clicks go through openEntry, which records a
 * study task and then routes to the listen, span-select, video or character screens; catalog is
 * passed along so those screens see the whole book. The title opens a dialog that flattens units
 * into chapters and moves the adapter's selection to the one chosen.
 */
package com.quararo.note.ui.chinese

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.core.base.ext.onDebounceClick
import com.core.base.ext.scrollToItem
import com.core.base.mvi.LoadBookIntent
import com.core.model.BookInfo
import com.core.model.ChineseChapter
import com.core.model.ChineseUnit
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.quararo.note.R
import com.quararo.note.databinding.ActivityChineseCatalogBinding
import com.quararo.note.dialog.BookTipsDialog
import com.quararo.note.dialog.ChineseCatalogDialog
import com.quararo.note.record.RecordTypes
import com.quararo.note.record.SaveRecordIntent
import dagger.hilt.android.AndroidEntryPoint

/**
 * A Chinese book's units and their chapters. An open chapter offers listening, expanded reading,
 * reading aloud, reciting, the poetry video and character practice, as far as it has them.
 */
@AndroidEntryPoint
@Route(path = "/note/chinese/catalog")
class ChineseCatalogActivity : Hilt_ChineseCatalogActivity<ActivityChineseCatalogBinding>() {

    /**
     * Set from the JSON extra by the injector. If it stays null and bookId is present, initView
     * builds one from bookId, courseType and bookName. If both are null, nothing is loaded and
     * records carry a null book id.
     */
    @Autowired(name = "bookInfo")
    @JvmField
    var bookInfo: BookInfo? = null

    // The study page names the book by these instead of sending it whole
    @Autowired(name = "bookId")
    @JvmField
    var bookId: String? = null

    /**
     * Read only when bookInfo is built in initView; a null value falls back to the Chinese subject
     * type.
     */
    @Autowired(name = "courseType")
    @JvmField
    var courseType: String? = null

    /**
     * Reaches the title only through the BookInfo that initView builds from it.
     */
    @Autowired(name = "bookName")
    @JvmField
    var bookName: String? = null

    private val viewModel: ChineseCatalogViewModel by viewModels()
    private val adapter = ChineseCatalogAdapter()
    /**
     * The units the view model last delivered. It stays empty until the first Loaded state, so
     * before then the catalog dialog does nothing and the routes carry an empty list.
     */
    private var catalog: List<ChineseUnit> = emptyList()

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityChineseCatalogBinding {
        return ActivityChineseCatalogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Must come before the null check below, because it fills the fields that check reads.
        ARouter.getInstance().inject(this)
        // The id goes third and the name seventh in BookInfo's constructor. Every other argument
        // apart from the course type is null.
        if (bookInfo == null) bookInfo = bookId?.let {
            BookInfo(null, null, it, courseType ?: RecordTypes.SubjectType.CHINESE, null, null, bookName, null, null, null, null, null)
        }
        ImmersionBar.with(this).titleBar(binding.appBarLayout).statusBarDarkFont(true).init()
        binding.tvName.text = bookInfo?.bookName
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        // With no book there is no request and the list stays empty.
        bookInfo?.let { viewModel.dispatch(LoadBookIntent(it.rBookId)) }
    }

    /** Back from a screen (the videos' hearts): the units again, as the server has them now. */
    override fun onRestart() {
        super.onRestart()
        initData()
    }

    override fun initListener() {
        binding.ivBack.onDebounceClick { finish() }
        binding.ivTips.onDebounceClick {
            XPopup.Builder(this)
                .asCustom(BookTipsDialog(this).setIsEnglish(false).setIsbn(bookInfo?.ISBN.orEmpty()))
                .show()
        }
        // Tapping the book name opens the chapter picker.
        binding.tvName.onDebounceClick { showCatalogDialog() }
        adapter.mOnChineseCatalogItemClickListener = object : ChineseCatalogAdapter.OnCatalogItemClickListener {
            override fun onItemClick(parentPosition: Int, position: Int, viewId: Int, chapter: ChineseChapter) {
                // parentPosition and position are ignored; the id of the clicked view alone picks
                // the screen.
                openEntry(viewId, chapter)
            }
        }
    }

    override fun initObserver() {
        stateFlowHandle(viewModel.uiState) {
            when (it) {
                is ChineseCatalogState.Loaded -> {
                    // Kept so that the listen and span screens and the catalog dialog work on the
                    // same units the adapter shows.
                    catalog = it.catalog
                    adapter.submitList(it.catalog)
                }
            }
        }
    }

    private fun openEntry(viewId: Int, chapter: ChineseChapter) {
        // Every branch except practice records its task before navigating. An id not listed here
        // does nothing.
        when (viewId) {
            R.id.ll_chinese_listen -> {
                saveRecord(RecordTypes.TaskType.LISTEN_TEXT)
                openListen(chapter, false)
            }
            R.id.ll_chinese_expand -> {
                saveRecord(RecordTypes.TaskType.EXPAND_READ)
                openListen(chapter, true)
            }
            R.id.ll_read_aloud -> {
                saveRecord(RecordTypes.TaskType.READ_TEXT)
                openSpan(chapter, false)
            }
            R.id.ll_chinese_recite -> {
                saveRecord(RecordTypes.TaskType.RECITE_TEXT)
                openSpan(chapter, true)
            }
            R.id.ll_ancient_poetry -> {
                saveRecord(RecordTypes.TaskType.GS_APPRECIATE)
                ARouter.getInstance().build("/note/video")
                    .withObject("videos", chapter.videoList)
                    .navigation(this)
            }
            R.id.ll_practice -> {
                ARouter.getInstance().build("/note/chinese/han")
                    .withObject("chapter", chapter)
                    .navigation(this)
            }
        }
    }

    /**
     * expand is false for plain listening and true for expanded reading. bookId and cover come
     * from bookInfo and may be null.
     */
    private fun openListen(chapter: ChineseChapter, expand: Boolean) {
        ARouter.getInstance().build("/note/listen")
            .withString("bookId", bookInfo?.rBookId)
            .withString("cover", bookInfo?.photo)
            .withBoolean("isExpand", expand)
            .withObject("chapter", chapter)
            .withObject("catalog", catalog)
            .navigation(this)
    }

    private fun openSpan(chapter: ChineseChapter, recite: Boolean) {
        ARouter.getInstance().build("/note/chinese/select/span")
            .withBoolean("isRecite", recite)
            .withObject("chapter", chapter)
            .withObject("catalog", catalog)
            .navigation(this)
    }

    private fun saveRecord(topicType: String) {
        // Always filed under the Chinese subject, whatever courseType the book was opened with.
        viewModel.dispatch(SaveRecordIntent(bookInfo?.rBookId, RecordTypes.SubjectType.CHINESE, topicType))
    }

    /** Every chapter of the book; the one chosen is opened in the list. */
    private fun showCatalogDialog() {
        // Flattens the units into (unit index, chapter index, chapter) triples. Example: two units
        // with 3 and 2 chapters give 5 entries, and the fourth is (1, 0, first chapter of unit 1).
        val places = catalog.flatMapIndexed { unit, chineseUnit ->
            chineseUnit.chapters.orEmpty().mapIndexed { index, chapter -> Triple(unit, index, chapter) }
        }
        if (places.isEmpty()) return
        // Matches the adapter's current (unit, chapter) pair so the dialog can mark it; this is
        // null when no entry matches.
        val current = places.firstOrNull { it.first == adapter.selection.first && it.second == adapter.selection.second }
        XPopup.Builder(this)
            .maxHeight((ScreenUtils.getScreenHeight() * 0.8).toInt())
            .asCustom(ChineseCatalogDialog(this).setChapters(places.map { it.third }, current?.third)
                .setSelectListener { position, _ ->
                    val (unit, index) = places[position]
                    // position indexes the flat chapter list handed to the dialog, so places maps
                    // it back to a unit and a chapter within it.
                    adapter.selection = Pair(unit, index)
                    // The expanded holder is dropped before the full rebind below, so the new
                    // selection is drawn from scratch.
                    adapter.expandedHolder = null
                    adapter.notifyDataSetChanged()
                    // Scrolls by unit index, which is the adapter's top-level position.
                    binding.recyclerView.scrollToItem(unit)
                })
            .show()
    }
}
