/*
 * Renders each page of a math paper. Every item is one list of topics, shown under the shared
 * title in a two-column grid fed by its own MathContentPrintAdapter.
 */
package com.quararo.note.ui.print

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quararo.note.databinding.ItemPrintMathBinding
import com.quararo.note.ui.math.MathTopic

class MathPaperPrintAdapter(
    val title: String?
) : BaseQuickAdapter<List<MathTopic>, MathPaperPrintAdapter.VH>() {
    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ) = VH(parent)

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: List<MathTopic>?
    ) {
        holder.binding.title.text = title
        // A new child adapter and grid manager are made on each bind, so a recycled page never
        // keeps the previous page's topics. A null item leaves the child adapter with no entries.
        val childAdapter = MathContentPrintAdapter()
        item?.run {
            // 前两个空位作为表头
            childAdapter.add(null)
            childAdapter.add(null)
            childAdapter.addAll(this)
        }
        holder.binding.recycler.adapter = childAdapter
        holder.binding.recycler.layoutManager = GridLayoutManager(context, 2)
    }

    class VH(parent: ViewGroup, val binding: ItemPrintMathBinding = ItemPrintMathBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
}
