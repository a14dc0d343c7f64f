/*
 * Renders a unit catalog where tapping a unit name expands it and collapses the unit opened
 * before, optionally led by a header row. Two view types are registered, and onItemViewType sends
 * position 0 to the header when showHeader is set. Each item bind installs an expand listener that
 * records the open position and holder, restores expansion from selectedPosition, and shows video,
 * mind-map and filler entries from the unit's data.
 */
package com.quararo.note.ui.math

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.core.base.ext.onDebounceClick
import com.core.base.ext.setTint
import com.core.base.ext.setVisible
import com.core.base.ext.toDisplayText
import com.core.model.UnitInfo
import com.quararo.note.R
import com.quararo.note.databinding.HeaderMathCatalogBinding
import com.quararo.note.databinding.ItemMathCatalogBinding

/**
 * 数学单元目录适配器
 * 多类型支持：
 * - Header（ivNext）：showHeader 为 true 时占第一位
 * - 单元项（ItemMathCatalogBinding + expandLayout）：点击名称展开/收起，显示 llMathVideo/llMathThink
 */
class MathCatalogAdapter(private val showHeader: Boolean) : BaseMultiItemAdapter<UnitInfo>() {

    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    /**
     * 当前展开的位置每个 Item 视图因为复用问题问题是可以点开多个的
     * 这里只记录当前打开的那个
     */
    private var selectedPosition: Int = if (showHeader) 1 else 0
    /**
     * Holder recorded on the last expansion; a tap on another unit's name collapses it first.
     */
    private var selectedHolder: VH? = null

    init {
        // Header rows ignore their item and only tint the ivNext arrow green.
        addItemType(TYPE_HEADER, HeaderVH::class.java,object : BaseMultiItemAdapter.OnMultiItemAdapterListener<UnitInfo, HeaderVH> {
            override fun onBind(holder: HeaderVH, position: Int, item: UnitInfo?) {
                holder.binding.ivNext.setTint(Color.parseColor("#78D428"))
            }
            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): HeaderVH {
                return HeaderVH(parent)
            }
        })
        addItemType(TYPE_ITEM, VH::class.java,object : BaseMultiItemAdapter.OnMultiItemAdapterListener<UnitInfo, VH> {
            override fun onBind(holder: VH, position: Int, item: UnitInfo?) {
                // 设置展开状态变化监听
                holder.binding.expandLayout.onStateChangeListener =
                    object : com.core.base.widget.ExpandLayout.OnStateChangeListener {
                        // Runs both on user toggles and directly from onBind, updating the record
                        // as well as the arrow and selected styling.
                        override fun onStateChanged(expanded: Boolean) {
                            if(expanded){
                                // Expanding records the item; collapsing the recorded item clears
                                // the record, so it stays closed on the next bind.
                                selectedPosition = holder.absoluteAdapterPosition
                                selectedHolder = holder
                            } else if (selectedPosition == holder.absoluteAdapterPosition) {
                                selectedPosition = -1
                            }
                            holder.binding.ivLeft.isSelected = expanded
                            holder.binding.tvName.isSelected = expanded
                            holder.binding.ivNext.setImageResource(
                                if (expanded) R.drawable.ic_math_down else R.drawable.ic_english_next
                            )
                        }
                    }
                // The initial value, 1 with a header and 0 without, opens the first unit on first
                // display; -1 matches no position, so every item binds collapsed.
                val selected =  selectedPosition == position
                holder.binding.expandLayout.setExpandedState(selected,false)
                // Called directly so the styling and the record match the restored state on every
                // bind, including recycled holders.
                holder.binding.expandLayout.onStateChangeListener?.onStateChanged(selected)
                holder.binding.tvName.text = item?.unitName
                holder.binding.tvName.onDebounceClick {
                    // Tapping the recorded unit only toggles it; tapping another unit collapses
                    // the recorded holder before toggling this one.
                    if(selectedPosition != holder.absoluteAdapterPosition){
                        selectedHolder?.binding?.expandLayout?.collapse()
                    }
                    holder.binding.expandLayout.toggle()
                }
                // size counts the visible entries, and llEmpty shows only for an odd count: video
                // alone gives 1 and shows it, while both give 2 and none give 0, which hide it.
                var size = 0
                val hasVideo =!item?.videoList.isNullOrEmpty()
                if (hasVideo) size++
                holder.binding.llMathVideo.setVisible(hasVideo)
                // A null mindUrl short-circuits to null, so the mind map counts only when
                // toDisplayText returns a non-null value.
                val hasMindMap = item?.mindUrl?.toDisplayText() != null
                if (hasMindMap) size++
                holder.binding.llMathThink.setVisible(hasMindMap)
                holder.binding.llEmpty.setVisible(size%2>0)
            }

            override fun onCreate(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): VH {
                return VH(parent)
            }
        })
        // With showHeader, list index 0 renders as the header, so the list's first entry is never
        // shown as a unit.
        onItemViewType { position, _ ->
            if (showHeader && position == 0) TYPE_HEADER else TYPE_ITEM
        }
    }

    class VH(parent: ViewGroup, val binding: ItemMathCatalogBinding =
        ItemMathCatalogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
    class HeaderVH(parent: ViewGroup, val binding: HeaderMathCatalogBinding =
        HeaderMathCatalogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
