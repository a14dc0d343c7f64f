/*
 * Shows a list of collected videos passed in as a route argument, with an empty page when there
 * are none, and opens the video screen on a tap. ARouter injects the list in initView, so initData
 * sees it only if initView has run first.
 */
package com.quararo.note.ui.collect

import android.view.LayoutInflater
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.core.base.R
import com.core.base.mvi.BaseMviFragment
import com.core.model.VideoInfo
import com.quararo.note.databinding.FragmentSubjectBinding

@Route(path = "/note/fragment/collect/subject")
class SubjectFragment : BaseMviFragment<FragmentSubjectBinding>() {
    /**
     * Filled by ARouter's inject from the "videos" argument and null until then.
     */
    @JvmField
    @Autowired(name = "videos")
    var videos: List<VideoInfo>? = null

    override fun initView() {
        super.initView()
        ARouter.getInstance().inject(this)
    }

    override fun initData() {
        val adapter = CollectSubjectAdapter().apply {
            isEmptyViewEnable = true
            setEmptyViewLayout(mActivity, R.layout.empty_pager)
            // Changes the empty page's text to "not collected yet".
            emptyView?.findViewById<TextView>(R.id.tv_content)?.text = "暂未收藏"
        }
        // A null list adds nothing, so the empty view shows.
        videos?.let { adapter.addAll(it) }
        // A click on any item sends the whole list to the video screen, not the tapped position.
        adapter.setOnItemClickListener { _, _, _ ->
            ARouter.getInstance()
                .build("/note/video")
                .withObject("videos", videos)
                .navigation()
        }
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): FragmentSubjectBinding = FragmentSubjectBinding.inflate(layoutInflater)
}
