/*
 * initView runs ARouter's inject and, when a bookInfo came in, copies its id, course type and name
 * over the separate fields, so the rest of the class reads only bookId, courseType and bookName.
 * initData sets up the bar, title and list, hooks up the four buttons of each unit row and loads
 * the catalog; the CatalogLoaded state fills the adapter. Each open method saves a study record
 * before routing, filed under the English subject.
 */
package com.quararo.note.ui.english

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
import com.quararo.note.R
import com.quararo.note.databinding.ActivityEnglishMainBinding
import com.quararo.note.record.RecordTypes
import com.quararo.note.record.SaveRecordIntent
import dagger.hilt.android.AndroidEntryPoint

/**
 * An English book's unit catalog, opened with the book as "bookInfo" (the book shelf) or as its
 * "bookId", "courseType" and "bookName" (the study page): each unit opens its words, listening, oral practice (useful
 * sentences) and videos, and each visit is recorded as the unit's study task.
 */
@AndroidEntryPoint
@Route(path = "/note/english/main")
class EnglishMainActivity : Hilt_EnglishMainActivity<ActivityEnglishMainBinding>() {

    /**
     * When present, it overrides the three fields below in initView.
     */
    @JvmField
    @Autowired(name = "bookInfo")
    var bookInfo: BookInfo? = null

    /**
     * An empty string is sent for the catalog request while this is null.
     */
    @JvmField
    @Autowired(name = "bookId")
    var bookId: String? = null

    /**
     * Used only for the catalog request, where null falls back to the English subject type;
     * records always use English.
     */
    @JvmField
    @Autowired(name = "courseType")
    var courseType: String? = null

    @JvmField
    @Autowired(name = "bookName")
    var bookName: String? = null

    private val viewModel: EnglishMainViewModel by viewModels()

    /**
     * Lazy, so it is created at its first use in initData.
     */
    private val catalogAdapter by lazy { EnglishMainCatalogAdapter() }

    override fun inflateBinding(layoutInflater: LayoutInflater) =
        ActivityEnglishMainBinding.inflate(layoutInflater)

    override fun initView() {
        super.initView()
        // Must run before the copy below, which reads the injected bookInfo.
        ARouter.getInstance().inject(this)
        // bookInfo's values win even when they are null, so a book without a name blanks a
        // bookName that arrived as an extra.
        bookInfo?.let {
            bookId = it.rBookId
            courseType = it.courseType
            bookName = it.bookName
        }
    }

    override fun initData() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.toolbar)
            statusBarDarkFont(true)
            statusBarColor(com.core.base.R.color.white)
            init()
        }
        binding.ivBack.onDebounceClick { finish() }
        // Shows whatever bookName ended up as after initView.
        binding.tvTitle.text = bookName
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = catalogAdapter
        // Each row button passes that row's UnitInfo; a null from getItem is ignored.
        catalogAdapter.addOnItemChildClickListener(R.id.ll_word) { adapter, _, position ->
            adapter.getItem(position)?.let { openWords(it) }
        }.addOnItemChildClickListener(R.id.ll_listen) { adapter, _, position ->
            adapter.getItem(position)?.let { openListen(it) }
        }.addOnItemChildClickListener(R.id.ll_oral) { adapter, _, position ->
            adapter.getItem(position)?.let { openSpoken(it) }
        }.addOnItemChildClickListener(R.id.ll_video) { adapter, _, position ->
            adapter.getItem(position)?.let { openVideos(it) }
        }
        loadCatalog()
    }

    /** Back from a screen (the videos' hearts): the units again, as the server has them now. */
    override fun onRestart() {
        super.onRestart()
        loadCatalog()
    }

    private fun loadCatalog() {
        // Example: with bookId and courseType both null, the request is ("", the English subject
        // type).
        viewModel.dispatch(
            EnglishMainIntent.LoadCatalog(bookId ?: "", courseType ?: RecordTypes.SubjectType.ENGLISH)
        )
    }

    override fun initObserver() {
        stateFlowHandle(viewModel.uiState) { state ->
            if (state is EnglishMainUiState.CatalogLoaded) {
                catalogAdapter.submitList(state.unitList)
            }
        }
    }

    private fun record(topicType: String) {
        // bookId may be null when neither bookInfo nor bookId arrived.
        viewModel.dispatch(SaveRecordIntent(bookId, RecordTypes.SubjectType.ENGLISH, topicType))
    }

    private fun openWords(unit: UnitInfo) {
        record(RecordTypes.TaskType.STUDY_WORD)
        ARouter.getInstance().build("/note/word")
            .withString("bookId", bookId)
            .withString("module", unit.unit)
            .withString("unitName", unit.name)
            .withString("bookName", bookName)
            .navigation(this)
    }

    private fun openListen(unit: UnitInfo) {
        record(RecordTypes.TaskType.LISTEN_TEXT)
        // The cover prefers the book's photo and falls back to the unit's when there is no
        // bookInfo or it has no photo.
        ARouter.getInstance().build("/note/listen")
            .withString("bookId", bookId)
            .withString("module", unit.unit)
            .withString("cover", bookInfo?.photo ?: unit.photo)
            .navigation(this)
    }

    private fun openSpoken(unit: UnitInfo) {
        record(RecordTypes.TaskType.PRACTICE_ORAL_ENGLISH)
        ARouter.getInstance().build("/note/spoken")
            .withString("bookId", bookId)
            .withString("module", unit.unit)
            .withString("unitName", unit.name)
            .navigation(this)
    }

    private fun openVideos(unit: UnitInfo) {
        val videos = unit.videoList
        // A null or empty list shows a toast and records nothing.
        if (videos.isNullOrEmpty()) {
            showToast("暂无视频")
            return
        }
        record(RecordTypes.TaskType.WATCH_VIDEO)
        ARouter.getInstance().build("/note/video")
            .withObject("videos", videos)
            .navigation(this)
    }
}
