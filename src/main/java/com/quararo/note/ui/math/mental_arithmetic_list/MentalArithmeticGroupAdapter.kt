/*
 * Lists question groups, and each row hosts its own nested RecyclerView driven by a new
 * `MentalArithmeticChildAdapter` built on every bind. It owns the cross-list state that child
 * adapters read and write: the expanded (group, child) pair, the holder of that row, and the set
 * of rows already bound. Generate and practice taps in child rows are forwarded through
 * `mOnGroupItemClickListener` with group position, child position, view id and the `Question`.
 */
package com.quararo.note.ui.math.mental_arithmetic_list

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quararo.note.R
import com.quararo.note.databinding.ItemMentalArithmeticGroupBinding
import model.Question
import model.QuestionGroup

class MentalArithmeticGroupAdapter:BaseQuickAdapter<QuestionGroup,MentalArithmeticGroupAdapter.VH>() {

    /**
     * Receives `R.id.generate` or `R.id.practice` as `viewId` from the child rows.
     */
    interface GroupItemClickListener {
        fun onItemClick(groupPosition: Int, childPosition: Int, viewId: Int, item: Question)
    }

    var mOnGroupItemClickListener: GroupItemClickListener? = null

    /**
     * Starting at `0 to 0` makes the first child of the first group open on first display.
     */
    var expandedPosition: Pair<Int, Int> = 0 to 0  // first: parentPosition, second: childPosition
    var expandedHolder: MentalArithmeticChildAdapter.VH? = null  // 用于跟踪当前展开的子项 ViewHolder
    val boundRows = mutableSetOf<Pair<Int, Int>>()  // child rows bound before: parentPosition to childPosition
    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: QuestionGroup?) {
        holder.binding.tvName.text=item?.label
        // A rebind creates a fresh child adapter whose shared default restarts at 10. Counts of
        // rows seen before survive through `boundRows` and `Question.count`.
        val adapter=MentalArithmeticChildAdapter(this,position)
        item?.questions?.let {
            adapter.addAll(it)
        }
        // Clicks on rows whose item is null are dropped without calling the listener.
        adapter.addOnItemChildClickListener(R.id.generate) { _, _, childPosition ->
            // 使用当前 position 参数，它代表当前绑定的项目位置
            val childItem = adapter.getItem(childPosition)
            childItem?.let { safeItem ->
                mOnGroupItemClickListener?.onItemClick(position, childPosition, R.id.generate, safeItem)
            }
        }
        adapter.addOnItemChildClickListener(R.id.practice) { _, _, childPosition ->
            // 使用当前 position 参数，它代表当前绑定的项目位置
            val childItem = adapter.getItem(childPosition)
            childItem?.let { safeItem ->
                mOnGroupItemClickListener?.onItemClick(position, childPosition, R.id.practice, safeItem)
            }
        }
        // Nested list uses a vertical `LinearLayoutManager` built from the adapter's context.
        holder.binding.recyclerView.adapter = adapter
        holder.binding.recyclerView.layoutManager = LinearLayoutManager(context)

    }


    class VH(parent: ViewGroup, val binding: ItemMentalArithmeticGroupBinding = ItemMentalArithmeticGroupBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
