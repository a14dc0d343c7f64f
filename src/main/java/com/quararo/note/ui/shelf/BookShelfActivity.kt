/*
 * Lists the books the user has activated and opens a tapped book's catalog. initData and a pull to
 * refresh both send the same LoadIntent to the view model. Each loaded state ends the refresh and
 * splits the books into groups of equal activateTime for the group adapter. A book's courseType
 * picks the catalog route.
 */
package com.quararo.note.ui.shelf

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.core.base.ext.onDebounceClick
import com.core.base.mvi.LoadIntent
import com.core.model.BookInfo
import com.gyf.immersionbar.ImmersionBar
import com.quararo.note.databinding.ActivityBookShelfBinding
import com.quararo.note.record.RecordTypes
import dagger.hilt.android.AndroidEntryPoint

/**
 * The books the user has activated, grouped by the time they were activated (one group per
 * activation, shown in rows of three covers). A book opens its catalog by its courseType.
 */
@AndroidEntryPoint
@Route(path = "/note/shelf")
class BookShelfActivity : Hilt_BookShelfActivity<ActivityBookShelfBinding>() {

    private val viewModel: BookShelfViewModel by viewModels()
    private val adapter = BookShelfGroupAdapter()

    override fun inflateBinding(layoutInflater: LayoutInflater): ActivityBookShelfBinding {
        return ActivityBookShelfBinding.inflate(layoutInflater)
    }

    override fun initView() {
        ImmersionBar.with(this).titleBar(binding.toolbar).statusBarDarkFont(true).init()
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
    }

    override fun initData() {
        // The same request serves the first load and every pull to refresh.
        viewModel.dispatch(LoadIntent())
    }

    override fun initListener() {
        binding.ivBack.onDebounceClick { finish() }
        binding.refreshLayout.setOnRefreshListener { viewModel.dispatch(LoadIntent()) }
        adapter.onBookClickListener = object : BookShelfGroupAdapter.OnBookClickListener {
            override fun onBookClick(bookInfo: BookInfo?) {
                bookInfo?.let { openCatalog(it) }
            }
        }
    }

    override fun initObserver() {
        stateFlowHandle(viewModel.uiState) {
            when (it) {
                is BookShelfUiState.Loaded -> {
                    // This is called on every loaded state, including the first load, when no
                    // refresh is running.
                    binding.refreshLayout.finishRefresh()
                    // The server lists the latest activation first; groupBy keeps that order.
                    adapter.submitList(it.bookList.groupBy { book -> book.activateTime }.values.toList())
                }
            }
        }
    }

    private fun openCatalog(book: BookInfo) {
        // Any courseType other than Chinese or mathematics opens the English page, and so does a
        // null one.
        val path = when (book.courseType) {
            RecordTypes.SubjectType.CHINESE -> "/note/chinese/catalog"
            RecordTypes.SubjectType.MATHEMATICS -> "/note/math/catalog"
            else -> "/note/english/main"
        }
        // The whole BookInfo travels as JSON. MathCatalogActivity reads it as its bookInfo field.
        ARouter.getInstance().build(path).withObject("bookInfo", book).navigation(this)
    }
}
