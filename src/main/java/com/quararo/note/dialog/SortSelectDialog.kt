/*
 * A sort-choice popup that attaches to an anchor and lists sort options with icons. Chained
 * setters store the starting row, the option list and a listener. The popup library then calls
 * addInnerContent to inflate the layout and onCreate to build the list, so the setters only take
 * effect if they are called before onCreate. A tap moves the highlight, reports the row index and
 * closes the popup 200 ms later.
 */
package com.quararo.note.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.OnItemSelectListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.core.base.ext.setTint
import com.quararo.note.R
import com.quararo.note.databinding.DialogSortSelectBinding
import com.quararo.note.databinding.ItemDialogSortBinding
import com.lxj.xpopup.core.AttachPopupView

class SortSelectDialog(context: Context) : AttachPopupView(context) {
    private var sortIndex = 0
    /**
     * Each pair holds a label and a drawable resource id, as onBindViewHolder reads them; null
     * leaves the list empty.
     */
    private var sortOptions: List<Pair<String, Int>>? = null
    private var selectListener: OnItemSelectListener? = null
    /**
     * Set in addInnerContent; onCreate does nothing while it is still null.
     */
    private var contentView: View? = null

    /**
     * Any non-null sortType gives row 1 only for exactly "asc" and row 2 for anything else, so
     * "ASC" gives 2 here; a null sortType gives row 0 whatever sort holds.
     */
    fun setSortState(sortType: String?, sort: String): SortSelectDialog {
        this.sortIndex = sortType?.let {
            if (sort == "asc") 1 else 2
        } ?: 0
        return this
    }

    /**
     * This setter matches by value, not by null: "WORD" gives row 0 whatever sort is. Any other
     * sortType gives row 1 only for uppercase "ASC", so "asc" gives 2.
     */
    fun setSortStateByKey(sortType: String, sort: String): SortSelectDialog {
        sortIndex = when(sortType) {
            "WORD" -> 0
            else -> {
                when(sort) {
                    "ASC" -> 1
                    else -> 2
                }
            }
        }
        return this
    }

    fun setData(data: List<Pair<String, Int>>) : SortSelectDialog {
        this.sortOptions = data
        return this
    }

    fun setSelectListener(selectListener: OnItemSelectListener): SortSelectDialog {
        this.selectListener = selectListener
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_sort_select
    }

    override fun addInnerContent() {
        // Inflated with attachPopupContainer as parent only for layout params, then added by hand so
        // the content lives inside it.
        contentView = LayoutInflater.from(context).inflate(implLayoutId, attachPopupContainer, false)
        attachPopupContainer.addView(contentView)
    }

    override fun onCreate() {
        contentView?.let { contentView ->
            val binding = DialogSortSelectBinding.bind(contentView)
            // The starting highlight comes from sortIndex, so the state setters must run before onCreate
            // builds the adapter.
            val adapter = ItemAdapter(sortIndex).apply {
                // The click handler runs inside apply, so selectedPosition and
                // notifyDataSetChanged refer to this adapter.
                setOnItemClickListener { _, _, position ->
                    selectedPosition = position
                    // Every row is rebound, so the old row loses its highlight as well as the new
                    // one gaining it.
                    binding.recyclerView.post { notifyDataSetChanged() }
                    // 回调数据给点击事件处理
                    selectListener?.onSelect(position, null)
                    // The 200 ms delay leaves the new highlight visible before the popup closes.
                    this@SortSelectDialog.delayDismiss(200)
                }
                sortOptions?.let { data -> addAll(data) }
            }
            binding.recyclerView.adapter = adapter
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
        }
    }

    /**
     * selectedPosition is mutable so the click handler can move the highlight; each bind compares
     * a row's position against it.
     */
    class ItemAdapter(var selectedPosition: Int) : BaseQuickAdapter<Pair<String, Int>, ItemAdapter.VH>(){

        override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
            return VH(parent)
        }

        override fun onBindViewHolder(holder: VH, position: Int, item: Pair<String, Int>?) {
            holder.binding.tvName.text = item?.first
            item?.let {
                holder.binding.ivIcon.setImageResource(it.second)
            }
            holder.binding.tvName.isSelected = position == selectedPosition
            // The selected row and the others get two different tint colours, and the label's
            // selected state follows the same test.
            holder.binding.ivIcon.setTint(Color.parseColor(if (position == selectedPosition) "#57A2FF" else "#333333"))
        }
        /**
         * The binding is a default argument, so callers pass only the parent, and each holder
         * inflates its own row without attaching it.
         */
        class VH(parent: ViewGroup, val binding: ItemDialogSortBinding = ItemDialogSortBinding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)
    }
}
