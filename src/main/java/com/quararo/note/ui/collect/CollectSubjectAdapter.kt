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
    // Book name of the item before the one bound; the book header is shown only when it changes
    private var previousBookName: String? = null

    override fun onBindViewHolder(holder: VH, position: Int, info: VideoInfo?) {
        // The first six characters are dropped from a longer name; a name of six or fewer shows
        // whole, and a null info or bookName leaves the text null.
        holder.binding.tvBook.text = info?.bookName?.run { if (length > 6) substring(6) else this }
        holder.binding.ivCover.load(info?.photo)
        holder.binding.tvName.text = info?.unitName
        holder.binding.tvSubtitle.text = info?.videoName
        // The header compares with the previous list item, whatever order the rows bind in.
        previousBookName = getItem(position - 1)?.bookName
        holder.binding.tvBook.setVisible(previousBookName != info?.bookName)
        holder.binding.ivLeft.setVisible(previousBookName != info?.bookName)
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
