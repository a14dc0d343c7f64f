/*
 * initData sets up the bar and buttons and asks CollectViewModel for every collected video under
 * the current sort; each VideosLoaded state rebuilds the pager. showVideos splits that one list
 * into a group per entry of subjects, in the same order as the tab titles, and each page is a
 * fragment built through ARouter from its group. The sort dialog only changes sortType and sort
 * and asks for the list again; nothing is re-sorted on this screen.
 */
package com.quararo.note.ui.collect

import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.core.base.ext.onDebounceClick
import com.core.base.mvi.BaseFragmentAdapter
import com.core.model.VideoInfo
import com.google.android.material.tabs.TabLayoutMediator
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.quararo.note.R
import com.quararo.note.databinding.ActivityCollectBinding
import com.quararo.note.dialog.SortSelectDialog
import com.quararo.note.record.RecordTypes
import dagger.hilt.android.AndroidEntryPoint

/**
 * The collected videos, one tab per subject, sorted by unit (the server's order) or by the time
 * they were collected.
 */
@AndroidEntryPoint
@Route(path = "/note/collect")
class CollectActivity : Hilt_CollectActivity<ActivityCollectBinding>() {

    private val viewModel: CollectViewModel by viewModels()

    // Tab titles and the courseType of the videos each tab holds
    private val subjects = listOf(
        "英语" to RecordTypes.SubjectType.ENGLISH,
        "语文" to RecordTypes.SubjectType.CHINESE,
        "数学" to RecordTypes.SubjectType.MATHEMATICS
    )

    // null sorts by unit; "time" sorts by the time of collecting, in the order of sort
    private var sortType: String? = null
    /**
     * Reset to "asc" when the unit choice is picked.
     */
    private var sort = "asc"

    override fun inflateBinding(layoutInflater: LayoutInflater) = ActivityCollectBinding.inflate(layoutInflater)

    override fun initData() {
        ImmersionBar.with(this, false).apply {
            titleBar(binding.toolbar)
            statusBarDarkFont(true)
            statusBarColor(com.core.base.R.color.white)
            init()
        }
        binding.ivBack.onDebounceClick { finish() }
        binding.ivSort.onDebounceClick { showSortDialog() }
        viewModel.dispatch(CollectIntent.LoadVideos(sortType, sort))
    }

    override fun initObserver() {
        stateFlowHandle(viewModel.uiState) { state ->
            if (state is CollectState.VideosLoaded) {
                showVideos(state.videos)
            }
        }
    }

    private fun showVideos(videos: List<VideoInfo>) {
        // The current page is remembered because replacing the adapter would otherwise leave the
        // pager on its first tab.
        val current = binding.viewPager.currentItem
        // A video whose courseType matches none of the subjects appears in no tab. A subject with
        // no videos still gets a page, with an empty list.
        val groups = subjects.map { (_, type) -> videos.filter { it.courseType == type } }
        // The adapter is replaced on every load, so each page's fragment is created from the new
        // group.
        binding.viewPager.adapter = BaseFragmentAdapter(groups, { position ->
            ARouter.getInstance().build("/note/fragment/collect/subject")
                .withObject("videos", groups[position])
                .navigation(this) as Fragment
        }, supportFragmentManager, lifecycle)
        // A new mediator is attached after every load; tab titles follow subjects by position.
        TabLayoutMediator(binding.magicIndicator, binding.viewPager) { tab, position ->
            tab.text = subjects[position].first
        }.attach()
        binding.viewPager.setCurrentItem(current, false)
    }

    private fun showSortDialog() {
        XPopup.Builder(this).asCustom(
            SortSelectDialog(this)
                .setData(
                    listOf(
                        "按单元排序" to R.drawable.ic_unit_sort_nor,
                        "按收藏时间正序" to R.drawable.ic_time_sort_sequence_nor,
                        "按收藏时间倒序" to R.drawable.ic_time_sort_reverse_nor
                    )
                )
                .setSortState(sortType, sort)
                .setSelectListener { position, _ ->
                    sortType = if (position == 0) null else "time"
                    // Positions map as 0 to (null, "asc"), 1 to ("time", "asc") and 2 to ("time",
                    // "desc").
                    sort = if (position == 2) "desc" else "asc"
                    // Only the request is sent here; the pager changes when the next VideosLoaded
                    // state arrives.
                    viewModel.dispatch(CollectIntent.LoadVideos(sortType, sort))
                }
        ).show()
    }
}
