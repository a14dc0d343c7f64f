/*
 * Lays out one printed page of arithmetic topics as a grid of cells. The first two positions are
 * header cells from HeaderItemDelegate, and the rest are numbered topic cells bound by the inline
 * listener. The cell count does not follow the list: every page reports 38 cells.
 */
package com.quararo.note.ui.print

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.core.base.ext.setVisible
import com.quararo.note.databinding.ItemPrintMathTopicBinding
import com.quararo.note.databinding.ItemPrintMathTopicHeaderBinding
import com.quararo.note.ui.math.MathTopic

class MathContentPrintAdapter: BaseMultiItemAdapter<MathTopic?>() {

    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_CONTENT = 1
    }

    init {
        addItemType(TYPE_HEADER, HeaderVH::class.java, HeaderItemDelegate())
        addItemType(TYPE_CONTENT, VH::class.java, object : BaseMultiItemAdapter.OnMultiItemAdapterListener<MathTopic?, VH> {
            override fun onBind(holder: VH, position: Int, item: MathTopic?) {
                if (item != null) {
                    // Positions 0 and 1 are headers, so the topic at position 2 is numbered 1. A
                    // null item leaves both the index and the topic text unset.
                    holder.binding.index.text = (position-1).toString()
                    holder.binding.topic.text = "${item.one} ${item.operator} ${item.two} = "
                }
                // Hides the bottom rule on positions 36 and 37, which form the last row of the
                // two-column grid.
                holder.binding.bottomLine.setVisible(position < itemCount - 2)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): VH {
                return VH(parent)
            }
        })

        onItemViewType { position, list ->
            if (position < 2) {
                return@onItemViewType TYPE_HEADER
            }
            TYPE_CONTENT
        }
    }

    // 每页固定 38 格
    override fun getItemCount(items: List<MathTopic?>): Int {
        return 38
    }

    class VH(parent: ViewGroup, val binding: ItemPrintMathTopicBinding = ItemPrintMathTopicBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

    class HeaderVH(parent: ViewGroup, val binding: ItemPrintMathTopicHeaderBinding = ItemPrintMathTopicHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)
}
