/*
 * Renders each item, a list of words, as one print page with the shared title, the word count and
 * a nested two-column grid. The grid's rows come from EnglishContentPrintAdapter. Setting mode
 * posts a full rebind, and every bind builds a new content adapter with the current mode, because
 * that adapter fixes its mode when it is created.
 */
package com.quararo.note.ui.print

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.core.model.WordInfo
import com.quararo.note.databinding.ItemPrintEnglishPaperBinding

class EnglishPaperPrintAdapter(private val title: String?, private val count: Int?) :
    BaseQuickAdapter<List<WordInfo>, EnglishPaperPrintAdapter.VH>() {

    var mode = 1
        set(value) {
            field = value
            recyclerView.post { notifyDataSetChanged() }
        }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: List<WordInfo>?) {
        holder.binding.title.text = title
        holder.binding.subtitle.text = "单词数：$count"

        // A new adapter is built on each bind so that a mode change reaches pages that were
        // already bound.
        val contentAdapter = EnglishContentPrintAdapter(mode)
        item?.let {
            // The two nulls fill header positions 0 and 1, so the word at list index i lands at
            // position i + 2 and is numbered i + 1.
            contentAdapter.add(null)// 第一个索引为空
            contentAdapter.add(null)// 第二个索引为空
            contentAdapter.addAll(it)
        }
        holder.binding.recycler.adapter = contentAdapter
        // Two columns put the two header slots side by side and pair the content rows across the
        // page.
        holder.binding.recycler.layoutManager = GridLayoutManager(context, 2)
    }

    class VH(parent: ViewGroup,val binding: ItemPrintEnglishPaperBinding = ItemPrintEnglishPaperBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) :
        RecyclerView.ViewHolder(binding.root)

}
