/*
 * Binds one row of the shelf grid: each item is a list of books, and its first three books are
 * drawn into three fixed image slots. Images load through Coil with a crossfade and 12dp rounded
 * corners. Each slot and its background are shown only when the list is long enough to fill that
 * slot.
 */
package com.quararo.note.ui.shelf

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.core.base.ext.dp
import com.core.base.ext.setVisible
import com.core.model.BookInfo
import com.quararo.note.databinding.ItemBookShelfChildBinding
import androidx.recyclerview.widget.RecyclerView
import jp.wasabeef.transformers.coil.RoundedCornersTransformation

class BookShelfChildAdapter : BaseQuickAdapter<List<BookInfo>,BookShelfChildAdapter.VH>() {

    class VH(parent: ViewGroup, val binding: ItemBookShelfChildBinding = ItemBookShelfChildBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: List<BookInfo>?) {
        // The list index picks the slot, so books past the third are ignored, and a null item
        // binds no images.
        item?.forEachIndexed { index, data ->
            when(index) {
                0 -> {
                    holder.binding.ivFirst.load(data.photoValue) {
                        crossfade(true)
                        transformations(RoundedCornersTransformation(12.dp.toInt()))
                    }
                }
                1 -> {
                    holder.binding.ivSecond.load(data.photoValue) {
                        crossfade(true)
                        transformations(RoundedCornersTransformation(12.dp.toInt()))
                    }
                }
                2 -> {
                    holder.binding.ivThird.load(data.photoValue) {
                        crossfade(true)
                        transformations(RoundedCornersTransformation(12.dp.toInt()))
                    }
                }
            }
        }
        // Visibility follows the list size, with null counted as zero. For example, a row of two
        // books shows the first and second slots and hides the third.
        holder.binding.bgFirst.setVisible((item?.size ?: 0) > 0)
        holder.binding.bgSecond.setVisible((item?.size  ?: 0) > 1)
        holder.binding.bgThird.setVisible((item?.size  ?: 0) > 2)
        holder.binding.ivFirst.setVisible((item?.size ?: 0) > 0)
        holder.binding.ivSecond.setVisible((item?.size  ?: 0) > 1)
        holder.binding.ivThird.setVisible((item?.size  ?: 0) > 2)
    }
}
