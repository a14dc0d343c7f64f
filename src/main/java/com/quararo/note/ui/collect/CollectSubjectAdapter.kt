package com.quararo.note.ui.collect

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.core.base.ext.setVisible
import com.core.model.VideoInfo
import com.quararo.note.databinding.ItemCollectSubjectBinding

class CollectSubjectAdapter : BaseQuickAdapter<VideoInfo, CollectSubjectAdapter.VH>() {
    // Book name of the previously bound item; the book header is shown only when it changes
    private var selectedId: String? = null

    override fun onBindViewHolder(holder: VH, position: Int, info: VideoInfo?) {
        // substring(6) drops the first six characters and throws if bookName is shorter than six
        // characters; a null info or bookName leaves the text null.
        holder.binding.tvBook.text = info?.bookName?.substring(6)
        holder.binding.ivCover.load(info?.photo)
        holder.binding.tvName.text = info?.unitName
        holder.binding.tvSubtitle.text = info?.videoName
        // The header depends on bind order, not on the previous list item, so scrolling back or
        // rebinding a single row can hide or show it wrongly.
        holder.binding.tvBook.setVisible(selectedId != info?.bookName)
        holder.binding.ivLeft.setVisible(selectedId != info?.bookName)
        // Must run after both visibility checks, which compare against the previous item's book
        // name.
        selectedId = info?.bookName
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the item view itself.
     */
    class VH(parent: ViewGroup, val binding : ItemCollectSubjectBinding = ItemCollectSubjectBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)
}
