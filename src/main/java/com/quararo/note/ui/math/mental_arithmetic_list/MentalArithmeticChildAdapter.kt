/*
 * Shows the questions of one group as rows, each with a name, a 10/20/30 count picker and an
 * expandable panel. It shares state with the owning group adapter. `boundRows` decides whether a
 * row starts from this adapter's `selectedValue` or from the count already stored on its
 * `Question`. `expandedPosition` and `expandedHolder` track a single expanded row across every
 * child list. Picking a count writes it into `Question.count`, so the group adapter's
 * generate/practice clicks later pass the chosen count on.
 */
package com.quararo.note.ui.math.mental_arithmetic_list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.core.base.ext.onDebounceClick
import com.core.base.ext.setVisible
import com.core.base.widget.ExpandLayout
import com.quararo.note.databinding.ItemMentalArithmeticChildBinding
import model.Question

/**
 * `parentPosition` is the group's position when this adapter was created and is used as the first
 * half of every shared (group, child) key.
 */
class MentalArithmeticChildAdapter(
    val parent: MentalArithmeticGroupAdapter,
    val parentPosition: Int
) : BaseQuickAdapter<Question, MentalArithmeticChildAdapter.VH>() {
    /**
     * Shared by every row of this adapter, so choosing a count in one row becomes the starting
     * count for rows first bound after it; a row bound again keeps its own count.
     */
    private var selectedValue = 10
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = VH(parent)

    override fun onBindViewHolder(holder: VH, position: Int, item: Question?) {
        // The divider line is hidden only on the first row of the group.
        holder.binding.line.setVisible(position > 0)
        holder.binding.tvName.text = item?.name
        // `boundRows.add` returns true only on the first bind of this (group, child) pair, so a
        // new row takes the shared `selectedValue`. On later binds the row keeps its stored count,
        // or falls back to `selectedValue` when the item or its count is null. For example, a row
        // first bound while `selectedValue` is 20 shows 20 and stores 20.
        bindOptions(
            item, holder, if (parent.boundRows.add(parentPosition to position)) selectedValue else item?.count ?: selectedValue
        )

        // The icon and the label for each count pick the same value; these listeners are replaced
        // on every bind.
        holder.binding.ivTen.onDebounceClick {
            bindOptions(item, holder, 10)
        }
        holder.binding.ivTwenty.onDebounceClick {
            bindOptions(item, holder, 20)
        }
        holder.binding.ivThirty.onDebounceClick {
            bindOptions(item, holder, 30)
        }
        holder.binding.ten.onDebounceClick {
            bindOptions(item, holder, 10)
        }
        holder.binding.twenty.onDebounceClick {
            bindOptions(item, holder, 20)
        }
        holder.binding.thirty.onDebounceClick {
            bindOptions(item, holder, 30)
        }

        // When a row expands, it becomes the recorded expanded row. If it sits in the last group,
        // the outer list is scrolled to that group.
        holder.binding.expandLayout.onStateChangeListener =
            object : ExpandLayout.OnStateChangeListener {
                override fun onStateChanged(isExpanded: Boolean) {
                    if (isExpanded) {
                        // `absoluteAdapterPosition` is read at callback time rather than the
                        // captured bind position.
                        parent.expandedPosition = parentPosition to holder.absoluteAdapterPosition
                        parent.expandedHolder = holder
                        if (parentPosition == parent.itemCount - 1) {
                            parent.recyclerView.scrollToPosition(parentPosition)
                        }
                    }
                    holder.binding.ivExpand.isSelected = isExpanded
                }
            }
        // 设置展开状态
        val isExpand = parent.expandedPosition.first == parentPosition && parent.expandedPosition.second == position
        // Restoring from the shared pair keeps a recycled holder from showing another row's
        // expansion.
        holder.binding.expandLayout.setExpandedState(isExpand,false)
        // 触发状态改变回调
        holder.binding.expandLayout.onStateChangeListener?.onStateChanged(isExpand)

        // Only a different previously recorded holder is collapsed. Tapping the already expanded
        // row simply toggles it closed.
        holder.binding.tvName.onDebounceClick {
            // 收起之前展开的项
            if (parent.expandedPosition.first != parentPosition ||
                parent.expandedPosition.second != holder.absoluteAdapterPosition
            ) {
                parent.expandedHolder?.binding?.expandLayout?.visibility = View.INVISIBLE
                parent.expandedHolder?.binding?.expandLayout?.collapse()
            }
            holder.binding.expandLayout.toggle()

        }

    }

    /**
     * Stores the value both as the shared default and on the item, then maps it to the UI. The
     * progress step is 10→0, 20→1, 30→2. The icons are cumulative, so 20 shows `ivTen` and
     * `ivTwenty` but not `ivThirty`. Only the label equal to the value is selected.
     */
    private fun bindOptions(
        item: Question?,
        holder: VH,
        value: Int
    ) {
        selectedValue = value
        item?.count = value
        holder.binding.progress.progress = (selectedValue / 10) - 1
        holder.binding.ivTen.setVisible(selectedValue >= 10)
        holder.binding.ivTwenty.setVisible(selectedValue >= 20)
        holder.binding.ivThirty.setVisible(selectedValue >= 30)
        holder.binding.tvTen.isSelected = selectedValue == 10
        holder.binding.tvTwenty.isSelected = selectedValue == 20
        holder.binding.tvThirty.isSelected = selectedValue == 30
    }

    /**
     * Inflates the child row without attaching it; RecyclerView attaches it.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemMentalArithmeticChildBinding = ItemMentalArithmeticChildBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
