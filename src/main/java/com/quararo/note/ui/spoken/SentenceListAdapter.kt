/*
 * Shows book units as English text above their translation, with one row marked as selected.
 * selectPosition stores the chosen index and posts a full rebind to the RecyclerView. Each bind
 * then compares its own position with that index to choose between the voice icon and the mask.
 */
package com.quararo.note.ui.spoken

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.core.base.ext.gone
import com.core.base.ext.invisible
import com.core.base.ext.visible
import com.core.model.BookUnit
import com.quararo.note.databinding.ItemWordListBinding

class SentenceListAdapter : BaseQuickAdapter<BookUnit, SentenceListAdapter.VH>() {

    /**
     * Adapter position of the selected row. The value -1 matches no row, so every row shows its
     * mask until a selection is made.
     */
    var selectedPosition = -1

    class VH(parent: ViewGroup, val binding: ItemWordListBinding =
        ItemWordListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: BookUnit?) {
        /**
         * Hides the separator on the first row only, so lines appear between rows and never above
         * the list.
         */
        holder.binding.line.isVisible = position != 0
        holder.binding.tvWord.text = item?.enTextValue
        holder.binding.tvTranslate.text = item?.cnTextValue

        holder.binding.apply {
            ivCollect.gone()
            cbExport.gone()

            if (selectedPosition == position) {
                ivVoice.visible()
                ivMask.gone()
            } else {
                ivVoice.invisible()
                ivMask.visible()
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    fun selectPosition(position: Int) {
        selectedPosition = position
        // The refresh is posted rather than run directly, so it happens after the current call
        // returns.
        recyclerView.post {
            refreshAdapter(adapter = this)
        }
    }

    private fun refreshAdapter(adapter: SentenceListAdapter) {
        adapter.notifyDataSetChanged()
    }
}
