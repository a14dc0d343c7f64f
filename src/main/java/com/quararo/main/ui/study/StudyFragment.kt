/*
 * Builds the study page from two view-model states. A banner list fills or hides the carousel, and
 * a book list feeds the adapter. Loading starts with a LoadIntent in initData, and state arrives
 * through initState. When the book list is empty, the adapter shows an empty view whose scan
 * button opens activation, as the title's scan icon does. Tapping a banner opens its link in the
 * web screen, and tapping a book opens a catalog screen chosen by its course type.
 */
package com.quararo.main.ui.study

import android.view.LayoutInflater
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.core.base.ext.gone
import com.core.base.ext.onDebounceClick
import com.core.base.ext.visible
import com.core.base.mvi.LoadIntent
import com.core.model.BannerInfo
import com.core.model.BookInfo
import com.gyf.immersionbar.ImmersionBar
import com.quararo.main.databinding.EmptyMainStudyBookBinding
import com.quararo.main.databinding.FragmentStudyBinding
import com.youth.banner.indicator.CircleIndicator
import dagger.hilt.android.AndroidEntryPoint

/**
 * The study page: banners, the recommended books, and the ways to the book shelf and to book
 * activation. A book opens its catalog by its courseType, with the book itself as "bookInfo".
 */
@AndroidEntryPoint
class StudyFragment : Hilt_StudyFragment<FragmentStudyBinding>() {

    private val viewModel: StudyViewModel by viewModels()
    /**
     * One adapter serves the whole fragment. Book-list states submit to it rather than replacing
     * it.
     */
    private val bookAdapter = StudyBookListAdapter()

    override fun inflateBinding(layoutInflater: LayoutInflater): FragmentStudyBinding {
        return FragmentStudyBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarDarkFont(true).init()
        // Tying the banner to the view's lifecycle lets it react to the view's lifecycle events
        // rather than the fragment's.
        binding.banner.addBannerLifecycleObserver(viewLifecycleOwner)
            .setIndicator(CircleIndicator(mActivity))
        binding.recyclerView.layoutManager = LinearLayoutManager(mActivity)
        // The empty view is inflated without a parent and handed to the adapter. Once
        // isEmptyViewEnable is set, the adapter shows it while the list is empty.
        val empty = EmptyMainStudyBookBinding.inflate(layoutInflater)
        empty.scan.onDebounceClick { openActivate() }
        bookAdapter.emptyView = empty.root
        bookAdapter.isEmptyViewEnable = true
        binding.recyclerView.adapter = bookAdapter
    }

    override fun initData() {
        viewModel.dispatch(LoadIntent())
    }

    override fun initState() {
        stateFlowHandle(viewModel.uiState) {
            when (it) {
                is StudyUiState.BannerListState -> showBanners(it.bannerList)
                is StudyUiState.BookListState -> bookAdapter.submitList(it.bookList)
            }
        }
    }

    override fun initListener() {
        binding.scanIcon.onDebounceClick { openActivate() }
        binding.bookShelf.onDebounceClick {
            ARouter.getInstance().build("/note/shelf").navigation(mActivity)
        }
        bookAdapter.setOnItemClickListener { adapter, _, position ->
            adapter.getItem(position)?.let { openCatalog(it) }
        }
    }

    /**
     * Without banners the page shows its fixed banner picture instead.
     */
    private fun showBanners(banners: List<BannerInfo>) {
        // Exactly one of the carousel and the fixed picture is visible. An empty list hides the
        // carousel and shows the picture, and a non-empty list does the reverse.
        if (banners.isEmpty()) {
            binding.banner.gone()
            binding.bannerImage.visible()
            return
        }
        binding.bannerImage.gone()
        binding.banner.visible()
        binding.banner.setAdapter(ImageAdapter(banners))
        // The listener is set again for each non-empty list. A banner whose sendUrl is null or
        // blank opens nothing; for example, a url of a single space is skipped.
        binding.banner.setOnBannerListener { data, _ ->
            val url = (data as BannerInfo).sendUrl
            if (!url.isNullOrBlank()) {
                ARouter.getInstance().build("/main/web").withString("url", url).navigation(mActivity)
            }
        }
    }

    private fun openActivate() {
        ARouter.getInstance().build("/note/activate").navigation(mActivity)
    }

    private fun openCatalog(book: BookInfo) {
        // Any courseType other than the two named values opens the English main screen.
        val path = when (book.courseType) {
            "CHINESE" -> "/note/chinese/catalog"
            "MATHEMATICS" -> "/note/math/catalog"
            else -> "/note/english/main"
        }
        // The book is passed both as separate string extras and as a whole object under bookInfo.
        // withObject depends on ARouter's serialization service to carry the object.
        ARouter.getInstance().build(path)
            .withString("bookId", book.rBookId)
            .withString("courseType", book.courseType)
            .withString("bookName", book.bookName)
            .withObject("bookInfo", book)
            .navigation(mActivity)
    }
}
