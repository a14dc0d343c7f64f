/*
 * Binds one unit's chapters and shows only the entry buttons a chapter has content for. Tapping a
 * chapter's title expands or collapses it. The adapter shares selection and expandedHolder with
 * the owning ChineseCatalogAdapter, so opening a chapter here collapses the chapter held there
 * from any unit.
 */
package com.quararo.note.ui.chinese

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.core.base.ext.scrollToItem
import com.core.base.ext.setTint
import com.core.base.ext.setVisible
import com.core.base.ext.onDebounceClick
import com.core.base.widget.ExpandLayout
import com.core.model.ChineseChapter
import com.quararo.note.R
import com.quararo.note.databinding.ItemChineseCatalogUnitChapterBinding

class ChineseUnitChapterAdapter(
    val parent: ChineseCatalogAdapter,
    val parentPosition: Int
) : BaseQuickAdapter<ChineseChapter, ChineseUnitChapterAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemChineseCatalogUnitChapterBinding = ItemChineseCatalogUnitChapterBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    public override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    public override fun onBindViewHolder(holder: VH, position: Int, item: ChineseChapter?) {
        holder.binding.tvTitle.text = item?.textName
        // Counts the entries shown. For example, 3 visible gives 3 % 2 = 1, so llEmpty is shown,
        // while 2 or 0 keeps it hidden.
        var visibleCount = 0
        fun View.visible(flag: Boolean) {
            if (flag) visibleCount ++
            setVisible(flag)
        }
        holder.binding.llChineseListen.visible(item?.audioListValue?.isNotEmpty() == true)
        holder.binding.llReadAloud.visible(item?.readTextList?.isNotEmpty() == true)
        holder.binding.llChineseRecite.visible(item?.reciteTextList?.isNotEmpty() == true)
        holder.binding.llChineseExpand.visible(item?.expandReadAudioList?.isNotEmpty() == true)
        holder.binding.llAncientPoetry.visible(item?.videoList?.isNotEmpty() == true)
        // Practice shows only when wordTest is true. A null chapter hides every entry.
        holder.binding.llPractice.visible(item?.wordTest == true)
        holder.binding.llEmpty.setVisible(visibleCount % 2 > 0)
        holder.binding.ivLeft.setTint(Color.parseColor("#FC9D52"))
        holder.binding.expandLayout.onStateChangeListener = object : ExpandLayout.OnStateChangeListener {
            override fun onStateChanged(isExpanded: Boolean) {
                if (isExpanded) {
                    // Records this chapter as open, using the holder's current position within
                    // this unit.
                    parent.selection = Pair(parentPosition, holder.absoluteAdapterPosition)
                    parent.expandedHolder = holder
                    // For the last unit, the outer list is scrolled to that unit.
                    if (parentPosition == parent.itemCount - 1) {
                        parent.recyclerView.scrollToItem(parentPosition)
                    }
                } else if (parent.selection == Pair(parentPosition, holder.absoluteAdapterPosition)) {
                    // Collapsing the open chapter clears the selection, so a rebind keeps it closed.
                    parent.selection = Pair(-1, -1)
                }
                holder.binding.tvTitle.isSelected = isExpanded
                holder.binding.ivNext.setImageResource(if (isExpanded) R.drawable.ic_chinese_down else R.drawable.ic_english_next)
            }
        }
        // The expanded state comes only from the shared selection, so a recycled holder does not
        // carry over another chapter's open state.
        val isExpand = parent.selection.first == parentPosition && parent.selection.second == position
        holder.binding.expandLayout.setExpandedState(isExpand, animate = false)
        // The listener is called directly so the title selection and the arrow icon match the
        // state set without animation.
        holder.binding.expandLayout.onStateChangeListener?.onStateChanged(isExpand)
        holder.binding.tvTitle.onDebounceClick {
            // If another chapter is recorded as open, its saved holder is collapsed before this
            // one toggles, so opening this chapter closes the previous one.
            if (parent.selection.first != parentPosition || parent.selection.second != holder.absoluteAdapterPosition) {
                parent.expandedHolder?.binding?.expandLayout?.collapse()
            }
            holder.binding.expandLayout.toggle()
        }
    }
}
