/*
 * Shows one maths book's units and sends each unit's two buttons to its videos or its mind map,
 * saving a task record first. initView fills the route fields and, when no BookInfo was sent,
 * builds one from bookId. It also asks MathTopicGenerator for the grade's exercise groups. Whether
 * those groups exist decides if the list starts with a header row, and three places must agree on
 * that: the adapter, the row click and the loaded list. initData asks the view model for the
 * catalog again on every onRestart, and initObserver places the units under the header.
 */
package com.quararo.note.ui.math

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.core.base.ext.onDebounceClick
import com.core.model.BookInfo
import com.core.model.UnitInfo
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.quararo.note.R
import com.quararo.note.databinding.ActivityMathCatalogBinding
import com.quararo.note.dialog.BookTipsDialog
import com.quararo.note.record.RecordTypes
import com.quararo.note.record.SaveRecordIntent
import dagger.hilt.android.AndroidEntryPoint
import model.QuestionGroup

/**
 * A maths book's units, each with its videos and its mind map. When the book's grade has
 * mental-arithmetic exercises, a header above the units opens them.
 */
@AndroidEntryPoint
@Route(path = "/note/math/catalog")
class MathCatalogActivity : Hilt_MathCatalogActivity<ActivityMathCatalogBinding>() {

    /**
     * Sent whole by the shelf. When it is null, initView builds a BookInfo from bookId instead.
     */
    @Autowired(name = "bookInfo")
    @JvmField
    var bookInfo: BookInfo? = null

    // The study page names the book by these instead of sending it whole
    @Autowired(name = "bookId")
    @JvmField
    var bookId: String? = null

    @Autowired(name = "courseType")
    @JvmField
    var courseType: String? = null

    @Autowired(name = "bookName")
    @JvmField
    var bookName: String? = null

    private val viewModel: MathCatalogViewModel by viewModels()
    /**
     * Null when the grade has no mental-arithmetic exercises. Its nullness alone decides whether
     * position 0 is the header row.
     */
    private var questionGroups: List<QuestionGroup>? = null
    /**
     * Created in initView and read by initListener, so initView has to run before initListener.
     */
    private lateinit var adapter: MathCatalogAdapter

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityMathCatalogBinding {
        return ActivityMathCatalogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        // Injection must come first, because the fallback below reads the injected bookId,
        // courseType and bookName.
        ARouter.getInstance().inject(this)
        // Only bookId is required here. A missing courseType counts as mathematics. If bookId is
        // also missing, bookInfo stays null and initData loads nothing.
        if (bookInfo == null) bookInfo = bookId?.let {
            BookInfo(null, null, it, courseType ?: RecordTypes.SubjectType.MATHEMATICS, null, null, bookName, null, null, null, null, null)
        }
        ImmersionBar.with(this).titleBar(binding.appBarLayout).statusBarDarkFont(true).init()
        binding.tvName.text = bookInfo?.bookName
        // The book name without its subject, e.g. "三年级上册", names the grade's exercises.
        questionGroups = MathTopicGenerator.topicsForGrade(bookInfo?.trimmedBookName)
        // The adapter is told up front whether a header row exists.
        adapter = MathCatalogAdapter(questionGroups != null)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        // The catalog is keyed by the book's rBookId and courseType. When bookInfo is null nothing
        // is requested.
        bookInfo?.let { viewModel.dispatch(CatalogIntent.LoadCatalogIntent(it.rBookId, it.courseType)) }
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
        // A whole-row click means something only for the header. Units react through their child
        // buttons instead.
        adapter.setOnItemClickListener { _, _, position ->
            if (questionGroups != null && position == 0) openMentalArithmetic()
        }
        // getItem gives null for the header row, so the ?.let skips it.
        adapter.addOnItemChildClickListener(R.id.ll_math_video) { _, _, position ->
            adapter.getItem(position)?.let { openVideos(it) }
        }
        adapter.addOnItemChildClickListener(R.id.ll_math_think) { _, _, position ->
            adapter.getItem(position)?.let { openMindMap(it) }
        }
    }

    override fun initObserver() {
        stateFlowHandle(viewModel.uiState) {
            when (it) {
                is CatalogState.CatalogLoadedState -> {
                    // With the header, position 0 is the header's and holds no unit.
                    val items = if (questionGroups != null) listOf(null) + it.catalog else it.catalog
                    // The cast lets the header's null through as a UnitInfo. The ?.let calls in
                    // initListener are what keep it from reaching openVideos or openMindMap.
                    @Suppress("UNCHECKED_CAST")
                    adapter.submitList(items as List<UnitInfo>)
                }
            }
        }
    }

    private fun openMentalArithmetic() {
        // Both objects travel as JSON through ARouter's withObject. The target page receives the
        // book and the same groups shown here.
        ARouter.getInstance().build("/note/math/mental/arithmetic/list")
            .withObject("bookInfo", bookInfo)
            .withObject("bigQuestionList", questionGroups)
            .navigation(this)
    }

    private fun openVideos(unit: UnitInfo) {
        // The record is saved before leaving. It is filed under mathematics even when the book's
        // courseType came from the route.
        saveRecord(RecordTypes.TaskType.WATCH_VIDEO)
        ARouter.getInstance().build("/note/video")
            .withObject("videos", unit.videoList)
            .navigation(this)
    }

    private fun openMindMap(unit: UnitInfo) {
        saveRecord(RecordTypes.TaskType.THINKING_GUIDANCE)
        ARouter.getInstance().build("/note/math/thinking/guide")
            .withString("mindUrl", unit.mindUrl)
            .navigation(this)
    }

    private fun saveRecord(topicType: String) {
        // rBookId is null when bookInfo is null. The view model gets it as it is.
        viewModel.dispatch(SaveRecordIntent(bookInfo?.rBookId, RecordTypes.SubjectType.MATHEMATICS, topicType))
    }
}
