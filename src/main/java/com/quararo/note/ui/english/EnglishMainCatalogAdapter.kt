/*
 * Shows a book's units as rows that expand and collapse. Opening a unit closes the unit that was
 * open before it. The bind step and the state listener share the open row's position and view
 * holder: binding reads the position to restore each row, and the listener stores both whenever a
 * row expands.
 */
package com.quararo.note.ui.english

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.core.base.ext.onDebounceClick
import com.core.base.widget.ExpandLayout
import com.core.model.UnitInfo
import com.quararo.note.R
import com.quararo.note.databinding.ItemEnglishMainCatalogBinding

class EnglishMainCatalogAdapter :
    BaseQuickAdapter<UnitInfo, EnglishMainCatalogAdapter.VH>() {

    /**
     * Starts at 0, so the first unit shows expanded before the user taps anything.
     */
    private var expandedPosition: Int = 0
    /**
     * Kept so that a tap on another row can collapse the open row directly.
     */
    private var expandedHolder: VH? = null

    class VH(
        parent: ViewGroup,
        val binding: ItemEnglishMainCatalogBinding = ItemEnglishMainCatalogBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(
        holder: VH,
        position: Int,
        item: UnitInfo?
    ) {
        // Set on every bind because holders are reused. It also keeps the arrow icon and the
        // selected look of the name and left icon matched to the state.
        holder.binding.expandLayout.onStateChangeListener =
            object : ExpandLayout.OnStateChangeListener {
                override fun onStateChanged(isExpanded: Boolean) {
                    if (isExpanded) {
                        expandedPosition = holder.absoluteAdapterPosition
                        expandedHolder = holder
                    }
                    holder.binding.ivLeft.isSelected = isExpanded
                    holder.binding.tvName.isSelected = isExpanded
                    holder.binding.ivNext.setImageResource(
                        if (isExpanded) R.drawable.ic_english_down else R.drawable.ic_english_next
                    )
                }
            }
        val isExpand = position == expandedPosition
        holder.binding.expandLayout.setExpandedState(isExpand, false)
        // Called by hand so that a rebound row's icons match the state that was just restored.
        holder.binding.expandLayout.onStateChangeListener?.onStateChanged(isExpand)
        holder.binding.tvName.text = item?.name
        holder.binding.tvName.onDebounceClick {
            // Only one unit stays open: close the previously expanded one first
            if (expandedPosition != holder.absoluteAdapterPosition) {
                expandedHolder?.binding?.expandLayout?.collapse()
            }
            holder.binding.expandLayout.expand()
        }
    }


}
