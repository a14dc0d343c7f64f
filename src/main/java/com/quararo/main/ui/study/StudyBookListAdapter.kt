/*
 * Binds book cards in a list. Each VH inflates an ItemStudyBookBinding, and each bind fills the
 * cover, title and subtitle from one BookInfo.
 */
package com.quararo.main.ui.study

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.core.model.BookInfo
import com.quararo.main.databinding.ItemStudyBookBinding

class StudyBookListAdapter : BaseQuickAdapter<BookInfo, StudyBookListAdapter.VH>() {
    /**
     * The binding is inflated with attachToParent false because RecyclerView attaches the item
     * view itself.
     */
    class VH(parent: ViewGroup, val binding: ItemStudyBookBinding = ItemStudyBookBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: BookInfo?) {
        // Item views are recycled, so the selected flag is reset on every bind and not carried
        // over from an earlier item.
        holder.binding.tvEnter.isSelected = false
        // The item is nullable, and a null item passes null to every field; the bind is not
        // skipped.
        holder.binding.ivCover.load(item?.photo)
        holder.binding.tvTitle.text = item?.bookName
        holder.binding.tvSubtitle.text = item?.label
    }
}
