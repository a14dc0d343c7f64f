/*
 * Shows a chapter's parts as a single-choice list of titles. A tap rebinds both the old and the
 * new row so that only one row appears selected.
 */
package com.quararo.note.ui.chinese.recite

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.core.base.ext.onDebounceClick
import com.core.model.ChapterContent
import com.quararo.note.databinding.ItemBookRecitePartBinding

class BookRecitePartAdapter :
    BaseQuickAdapter<ChapterContent, BookRecitePartAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemBookRecitePartBinding = ItemBookRecitePartBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        : RecyclerView.ViewHolder(binding.root)

    /**
     * Starts at 0, so the first part is selected by default. The activity reads this value with no
     * bounds check.
     */
    var selectedPosition = 0

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: ChapterContent?
    ) {
        holder.binding.tvPart.text = item?.title
        holder.binding.tvPart.isSelected = (position == selectedPosition)
        // The tap rebinds the old row, moves the selection, then rebinds the new row. For example,
        // moving from 0 to 2 rebinds rows 0 and 2, setting isSelected to false and true.
        holder.binding.tvPart.onDebounceClick(200) {
            notifyItemChanged(selectedPosition)
            selectedPosition = position
            notifyItemChanged(selectedPosition)
        }
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH = VH(parent)
}
