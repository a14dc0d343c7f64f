/*
 * Lists catalog groups, each row holding its own nested list. Every bound row gets a fresh
 * AloudCatalogChildAdapter filled with the same four lesson titles and a vertical
 * LinearLayoutManager.
 */
package com.quararo.note.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quararo.note.databinding.ItemAloudCatalogGroupBinding

class AloudCatalogAdapter : BaseQuickAdapter<String, AloudCatalogAdapter.VH>() {

    override fun onBindViewHolder(
        holder: VH, position: Int, item: String?
    ) {
        // A new adapter is built on each bind, so a recycled row drops its previous child list.
        val adapter = AloudCatalogChildAdapter().apply {
            addAll(
                listOf(
                    "1.白鹭",
                    "2.落花生",
                    "5.搭石",
                    "6.将相和"
                )
            )
        }
        holder.binding.recyclerView.adapter = adapter
        holder.binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun onCreateViewHolder(
        context: Context, parent: ViewGroup, viewType: Int
    ): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated with attachToRoot false, so RecyclerView attaches the row itself.
     */
    class VH(parent: ViewGroup, val binding: ItemAloudCatalogGroupBinding = ItemAloudCatalogGroupBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    )) : RecyclerView.ViewHolder(binding.root)
}
