/*
 * Binds each BookUnit as a row that shows up to four characters of cnText, a picture matched to
 * the text length, the collect state, and either a voice or mask indicator or an export checkbox,
 * depending on voiceMode. Selection is stored in each item's isChecked flag, and checkedCount
 * tracks how many are set. toggleItem tells the listener when the list becomes fully selected or
 * leaves that state. When it leaves, it sets skipSelectAll so that the next selectAll call is
 * ignored once.
 */
package com.quararo.note.ui.chinese.han

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.core.base.ext.gone
import com.core.base.ext.setVisible
import com.core.base.ext.visible
import com.core.model.BookUnit
import com.quararo.note.R
import com.quararo.note.databinding.ItemChineseHan4Binding
import kotlin.jvm.JvmField

class HanAdapter(val bookName: String?) : BaseQuickAdapter<BookUnit, HanAdapter.VH>() {
    var listener: SelectionListener? = null
    /**
     * Counter updated only by selectAll and toggleItem; toggleItem compares it with items.size to
     * detect the all-selected state.
     */
    var checkedCount = 0
    /**
     * One-shot flag: while true, the next selectAll returns without touching any item and clears
     * the flag.
     */
    var skipSelectAll = false
    var voiceMode = false
        set(value) {
            // Every row's indicators and checkbox depend on this mode, so the whole list is
            // redrawn after a change.
            field = value
            recyclerView.post { notifyDataSetChanged() }
        }
    @JvmField
    var playingPosition: Int = -1
    /**
     * Recomputed on each access; items whose isChecked is null count as unchecked.
     */
    val checkedItems: List<BookUnit> get() = items.filter { it.isChecked == true }
    fun setPlayingPosition(position: Int) {
        playingPosition = position
        recyclerView.post { notifyDataSetChanged() }
    }
    /**
     * Updates the index without a redraw, so the caller must refresh the rows itself.
     */
    fun setPlayingPositionQuietly(position: Int) {
        playingPosition = position
    }
    override fun onBindViewHolder(holder: VH, position: Int, item: BookUnit?) {
        // Hides the divider on the first row only.
        holder.binding.line.visibility = if (position == 0) View.GONE else View.VISIBLE
        holder.binding.apply {
            // Each TextView shows one character by index, and getOrNull gives null past the end,
            // so two-character text leaves tvThree and tvFour empty.
            tvOne.text = item?.cnText?.getOrNull(0)?.toString()
            tvTwo.text = item?.cnText?.getOrNull(1)?.toString()
            tvThree.text = item?.cnText?.getOrNull(2)?.toString()
            tvFour.text = item?.cnText?.getOrNull(3)?.toString()
            if (bookName?.contains("五年级") == true || bookName?.contains("六年级") == true) {
                iv1.setImageResource(R.drawable.ic_chinese_han_last_1)
                iv2.setImageResource(R.drawable.ic_chinese_han_last_2)
                iv3.setImageResource(R.drawable.ic_chinese_han_last_3)
                iv4.setImageResource(R.drawable.ic_chinese_han_last_4)
            }
            // Exactly one picture shows for text of length 1 to 4; any other length, or null text,
            // hides all four.
            iv1.setVisible(item?.cnText?.length == 1)
            iv2.setVisible(item?.cnText?.length == 2)
            iv3.setVisible(item?.cnText?.length == 3)
            iv4.setVisible(item?.cnText?.length == 4)

            ivCollect.isSelected = item?.isCollect == true
            ivCollect.setImageResource(
                if (item?.isCollect == true) R.drawable.ic_word_collect_pre else R.drawable.ic_word_collect_nor
            )

            // Voice mode hides both indicators, the playing row shows ivVoice, and every other row
            // shows ivMask.
            if (voiceMode) {
                ivVoice.gone()
                ivMask.gone()
            } else if (playingPosition == position) {
                ivVoice.visible()
                ivMask.gone()
            } else {
                ivVoice.gone()
                ivMask.visible()
            }

            cbExport.visibility = if (voiceMode) View.VISIBLE else View.GONE
            cbExport.isChecked = item?.isChecked == true
        }
    }

    class VH(parent: ViewGroup, val binding: ItemChineseHan4Binding = ItemChineseHan4Binding.inflate(LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    fun selectAll(checked: Boolean) {
        if (skipSelectAll) {
            skipSelectAll = false
            return
        }
        items.forEach { it.isChecked = checked }
        // The counter is set directly to the full count or zero, matching the flags just written.
        checkedCount = if (checked) items.size else 0
        recyclerView.post { notifyDataSetChanged() }
    }

    fun toggleItem(position: Int) {
        val item = getItem(position)
        if (item != null) {
            // A null flag is treated as unchecked, so the first toggle checks the item.
            item.isChecked = !(item.isChecked ?: false)
            // Example with 5 items: checking the 4th checked item raises the count to 5 and
            // reports true. Unchecking one then drops it to 4, which equals size minus 1, so the
            // adapter sets the skip flag and reports false.
            if (item.isChecked == true) {
                checkedCount++
                if (checkedCount == items.size) {
                    listener?.onSelectionChanged(true)
                }
            } else {
                checkedCount--
                if (checkedCount == items.size - 1) {
                    skipSelectAll = true
                    listener?.onSelectionChanged(false)
                }
            }
            // Only the toggled row is redrawn.
            notifyItemChanged(position)
        }
    }
    interface SelectionListener {
        fun onSelectionChanged(allSelected: Boolean)
        fun onItemChecked(item: BookUnit)
    }
}
