/*
 * Shows each string of the list in its row's tvName text view, one row per item, inflated from
 * ItemAloudCatalogChildBinding.
 */
package com.quararo.note.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quararo.note.databinding.ItemAloudCatalogChildBinding

class AloudCatalogChildAdapter : BaseQuickAdapter<String, AloudCatalogChildAdapter.VH>() {

    override fun onBindViewHolder(
        holder: VH, position: Int, item: String?
    ) {
        // A null item sets null text, which leaves the TextView empty.
        holder.binding.tvName.text = item
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * Inflated with attachToRoot false; RecyclerView adds the root itself.
     */
    class VH(parent: ViewGroup, val binding: ItemAloudCatalogChildBinding = ItemAloudCatalogChildBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
