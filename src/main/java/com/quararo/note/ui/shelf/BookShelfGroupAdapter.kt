/*
 * Binds one shelf group by splitting its books into rows of three and showing them in a nested
 * list driven by a new BookShelfChildAdapter. A tap on any of the three image slots is mapped back
 * to the tapped book and passed to onBookClickListener. Each group is labelled with its first
 * book's activation time.
 */
package com.quararo.note.ui.shelf

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.core.model.BookInfo
import com.quararo.note.R
import com.quararo.note.databinding.ItemBookShelfGroupBinding

// Adapter for the top-level book shelf items
class BookShelfGroupAdapter : BaseQuickAdapter<List<BookInfo>,BookShelfGroupAdapter.VH>()  {

    class VH(parent: ViewGroup, val binding: ItemBookShelfGroupBinding = ItemBookShelfGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    interface OnBookClickListener {
        fun onBookClick(bookInfo: BookInfo?)
    }

    /**
     * The host sets this to receive book taps; while it is null, taps are dropped.
     */
    var onBookClickListener: OnBookClickListener? = null

    override fun onBindViewHolder(holder: VH, position: Int, item: List<BookInfo>?) {
        val childAdapter = BookShelfChildAdapter()
        // at most three books per row
        val children = item?.chunked(3)
        if (children != null) {
            childAdapter.addAll(children)
        }
        // The row plus the slot picks the book. Seven books chunk into rows of 3, 3 and 1, so the
        // second slot of row two gives the fifth book, and an empty slot yields null.
        childAdapter.addOnItemChildClickListener(R.id.iv_first) { _, _, row ->
            onBookClickListener?.onBookClick(childAdapter.getItem(row)?.getOrNull(0))
        }
        childAdapter.addOnItemChildClickListener(R.id.iv_second) { _, _, row ->
            onBookClickListener?.onBookClick(childAdapter.getItem(row)?.getOrNull(1))
        }
        childAdapter.addOnItemChildClickListener(R.id.iv_third) { _, _, row ->
            onBookClickListener?.onBookClick(childAdapter.getItem(row)?.getOrNull(2))
        }
        holder.binding.recyclerView.adapter = childAdapter
        holder.binding.recyclerView.layoutManager = LinearLayoutManager(context)
        holder.binding.tvTime.text = item?.firstOrNull()?.activateTimeValue
    }
}
