/*
 * A side-drawer popup that lists videos by cover and title and marks the current one. Chained
 * setters store the videos, a listener and a starting position before the library calls
 * addInnerContent and onCreate. onCreate builds the adapter and keeps it in a field, so
 * selectPosition can later move the highlight and scroll while the drawer is open. Tapping a row
 * reports its index and closes the drawer two seconds later.
 */
package com.quararo.note.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.OnItemSelectListener
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.core.base.ext.scrollToItem
import com.core.model.VideoInfo
import com.quararo.note.R
import com.quararo.note.databinding.DialogVideoCatalogBinding
import com.quararo.note.databinding.ItemDialogVideoCatalogBinding
import com.lxj.xpopup.core.DrawerPopupView
import kotlin.math.min

class VideoCatalogDialog(context: Context) : DrawerPopupView(context) {
    private var contentView: View? = null
    private var videos: List<VideoInfo>? = null
    private var selectListener: OnItemSelectListener? = null
    private var selectedPosition = 0
    /**
     * Null until onCreate; selectPosition relies on its null-safe calls to do nothing on the list
     * before then.
     */
    private var adapter: ItemAdapter? = null
    fun setVideos(videos: List<VideoInfo>) : VideoCatalogDialog {
        this.videos = videos
        return this
    }

    fun setSelectListener(selectListener: OnItemSelectListener): VideoCatalogDialog {
        this.selectListener = selectListener
        return this
    }

    /**
     * Only stores the value, so it affects the list only if called before onCreate; use
     * selectPosition once the list exists.
     */
    fun setPosition(position: Int): VideoCatalogDialog {
        this.selectedPosition = position
        return this
    }

    /**
     * Can be called while open; before onCreate runs adapter is null, so only the stored position changes
     * and it is used when the list is built.
     */
    fun selectPosition(position: Int) {
        this.selectedPosition = position
        adapter?.selectedPosition = selectedPosition
        // recyclerView is the view the adapter is attached to; the repaint is posted while the scroll is
        // issued at once.
        adapter?.recyclerView?.post {
            adapter?.notifyDataSetChanged()
        }
        // scrollToItem is called on the same recyclerView, with the new stored position.
        adapter?.recyclerView?.scrollToItem(selectedPosition)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_video_catalog
    }

    override fun addInnerContent() {
        contentView = LayoutInflater.from(context).inflate(implLayoutId, drawerContentContainer, false)
        drawerContentContainer.addView(contentView)

        contentView?.layoutParams?.let {
            // Applies only when popupInfo is set: full height, popupWidth if positive, then clamped to
            // maxWidth. E.g. popupWidth 800 and maxWidth 600 give width 600.
            if (popupInfo != null) {
                // 设置为全屏
                it.height = ViewGroup.LayoutParams.MATCH_PARENT
                // 设置宽度
                if (popupWidth > 0) {
                    it.width = popupWidth
                }
                // If popupWidth is not set, the width from the layout stays as-is before the
                // clamp; a MATCH_PARENT width of -1 survives min(-1, 600), so the clamp does not
                // limit it.
                if (maxWidth > 0) {
                    it.width = min(it.width, maxWidth)
                }
                contentView?.layoutParams = it
            }
        }
    }

    override fun onCreate() {
        contentView?.let { contentView ->
            val binding = DialogVideoCatalogBinding.bind(contentView)

            // Kept in the field so selectPosition can reach it; inside the click handler, adapter
            // refers to this field, which is set by the time a tap happens.
            adapter = ItemAdapter(selectedPosition).apply {
                this.setOnItemClickListener { _, _, position ->
                    adapter?.selectedPosition = position
                    binding.recyclerView.post { adapter?.notifyDataSetChanged() }
                    // 回调数据给点击事件处理
                    selectListener?.onSelect(position, null)

                    // Two seconds pass before dismissal, so the new highlight stays on screen.
                    this@VideoCatalogDialog.delayDismiss(2000)
                }
                videos?.let { addAll(it) }
            }
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(context)

            // 使用 postDelayed 确保布局完成后再滚动
            handler.postDelayed({
                // The lambda reads selectedPosition when it runs, so a selectPosition call within
                // those 100 ms is the one scrolled to.
                binding.recyclerView.scrollToItem(selectedPosition)
            }, 100)
        }
    }

    class ItemAdapter(
        var selectedPosition: Int
    ) : BaseQuickAdapter<VideoInfo, ItemAdapter.VH>(){

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        override fun onBindViewHolder(
            holder: VH, 
            position: Int, 
            item: VideoInfo?
        ) {
            // Rows are rebound as they scroll, so the cover is loaded again each time a row is
            // bound.
            holder.binding.ivCover.load(item?.photo)
            holder.binding.tvTitle.text = item?.videoName

            // Both the cover and the title take the selected state, and the row layout decides how
            // that looks.
            holder.binding.ivCover.isSelected = position == selectedPosition
            holder.binding.tvTitle.isSelected = position == selectedPosition

        }
        class VH(parent: ViewGroup, val binding: ItemDialogVideoCatalogBinding = ItemDialogVideoCatalogBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
    }


}
