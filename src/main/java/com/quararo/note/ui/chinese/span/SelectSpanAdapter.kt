/*
 * Lists a chapter's spans by title and marks one as chosen; the activity moves the mark and asks
 * for the redraws.
 */
package com.quararo.note.ui.chinese.span

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.core.model.ChapterContent
import com.quararo.note.R
import com.quararo.note.databinding.ItemSelectSpanBinding

class SelectSpanAdapter : BaseQuickAdapter<ChapterContent, SelectSpanAdapter.VH>() {
    class VH(
        parent: ViewGroup,
        val binding: ItemSelectSpanBinding = ItemSelectSpanBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Starts at 0, so the first row is checked until the activity changes it; changing it alone
     * does not redraw any row.
     */
    var selectedPosition = 0

    override fun onBindViewHolder(holder: VH, position: Int, item: ChapterContent?) {
        holder.binding.tvName.text = item?.title
        // Resource 0 clears the image on unchosen rows, so a recycled holder does not keep a stale
        // check mark.
        holder.binding.ivOption.setImageResource(if(position == selectedPosition) R.drawable.ic_math_checked else 0)
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
