/*
 * Binds WordInfo rows showing the word, its explanation and either a collect icon or an export
 * checkbox, depending on voice mode. Collect and check state live on each WordInfo, so rebinding
 * redraws from the model. toggleItemSelected and selectAll keep selectedCount in step with the
 * isChecked flags, and report crossings of the all-selected boundary through Listener. Whole-list
 * refreshes are posted to the RecyclerView rather than run inside the caller.
 */
package com.quararo.note.ui.word

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.core.base.ext.gone
import com.core.base.ext.onDebounceClick
import com.core.base.ext.visible
import com.core.model.WordInfo
import com.quararo.note.R
import com.quararo.note.databinding.ItemWordListBinding

/**
 * 单词列表 Adapter
 */
class WordListAdapter : BaseQuickAdapter<WordInfo, WordListAdapter.ItemViewHolder>() {

    /**
     * onAllSelectChanged fires only when the selection enters or leaves the all-selected state;
     * onCollectChanged fires after the item's flag was already flipped locally.
     */
    interface Listener {
        fun onAllSelectChanged(selectAll: Boolean)
        fun onCollectChanged(item: WordInfo)
    }

    var listener: Listener? = null

    // 已选择的数量
    var selectedCount = 0
    /**
     * True shows the export checkbox and hides the collect icon; change it through setVoiceMode so
     * rows are redrawn.
     */
    var voiceMode = false
        private set
    /**
     * One-shot flag: when set, the next selectAll call only clears it and changes nothing.
     */
    var skipSelectAll = false
    /**
     * -1 matches no row, so every row shows its mask.
     */
    var playingPosition = -1

    // 获取列表中已选择的数据项
    fun getCheckedItems(): List<WordInfo> {
        // A null isChecked counts as unchecked; the result keeps list order.
        val selects = mutableListOf<WordInfo>()
        items.forEach {
            if (it.isChecked == true) {
                selects.add(it)
            }
        }

        return selects
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int) = ItemViewHolder(parent)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int, item: WordInfo?) {
        // The first row gets no divider line.
        holder.binding.line.visibility = if (position == 0) View.GONE else View.VISIBLE
        holder.binding.tvWord.text = item?.word
        holder.binding.tvTranslate.text = item?.explanation

        // 收藏图标
        holder.binding.ivCollect.isSelected = item?.isCollect ?: false
        holder.binding.ivCollect.setImageResource(
            if (item?.isCollect == true) R.drawable.ic_word_collect_pre else R.drawable.ic_word_collect_nor
        )

        // 点击收藏事件
        holder.binding.ivCollect.onDebounceClick {
            // The handler works on the item captured at bind time, flipping its flag in place and
            // swapping the icon without a rebind.
            if (item != null) {
                item.isCollect = !item.isCollect
                holder.binding.ivCollect.setImageResource(
                    if (item.isCollect) R.drawable.ic_word_collect_pre else R.drawable.ic_word_collect_nor
                )

                listener?.onCollectChanged(item)
            }
        }

        // In voice mode both voice icon and mask are hidden; otherwise only the row at
        // playingPosition shows the voice icon and all others show the mask.
        if (voiceMode) {
            // 语音模式，隐藏语音图标及遮罩
            holder.binding.ivVoice.gone()
            holder.binding.ivMask.gone()
        } else {
            if (playingPosition == position) {
                holder.binding.ivVoice.visible()
                holder.binding.ivMask.gone()
            } else {
                holder.binding.ivVoice.gone()
                holder.binding.ivMask.visible()
            }
        }

        holder.binding.ivCollect.visibility = if (voiceMode) View.GONE else View.VISIBLE
        holder.binding.cbExport.visibility = if (voiceMode) View.VISIBLE else View.GONE

        // 是否可导出
        holder.binding.cbExport.isChecked = item?.isChecked ?: false
    }

    fun selectAll(selectAll: Boolean) {
        if (skipSelectAll) {
            skipSelectAll = false
            return
        }
        items.forEach {
            it.isChecked = selectAll
        }
        // For example, with 6 items selectAll(true) sets the count to 6 and selectAll(false) sets
        // it to 0.
        selectedCount = if (selectAll) items.size else 0
        recyclerView.post { notifyDataSetChanged() }
    }

    fun setVoiceMode(value: Boolean) {
        voiceMode = value
        recyclerView.post { notifyDataSetChanged() }
    }

    // 设置单词选择状态
    fun toggleItemSelected(position: Int) {
        getItem(position)?.apply {
            this.isChecked = !(this.isChecked ?: false)

            if (isChecked == true) {
                selectedCount++
                // 全选
                if (selectedCount == items.size) {
                    listener?.onAllSelectChanged(true)
                }
            } else {
                selectedCount--
                if (selectedCount == items.size - 1) {
                    skipSelectAll = true
                    listener?.onAllSelectChanged(false)
                }
            }

            // Only this row is rebound, since the change touches a single item.
            notifyItemChanged(position)
        }
    }

    fun setPlayingPositionAndRefresh(position: Int) {
        playingPosition = position
        // The whole list is refreshed because the previously playing row must also drop its voice
        // icon.
        recyclerView.post { notifyDataSetChanged() }
    }

    /**
     * The binding is inflated by the default argument without attaching to the parent, as
     * RecyclerView requires.
     */
    class ItemViewHolder(
        parent: ViewGroup,
        val binding: ItemWordListBinding = ItemWordListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
    ) : RecyclerView.ViewHolder(binding.root)
}
