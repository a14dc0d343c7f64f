/*
 * Binds WordInfo rows showing the word and its explanation, with at most one row highlighted. The
 * selectedPosition field drives every bind: the matching row shows the voice view and drops its
 * mask, while all other rows hide voice but keep its space and show the mask. Both refresh paths
 * post a full rebind to the attached RecyclerView.
 */
package com.quararo.note.ui.newword

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.core.base.ext.gone
import com.core.base.ext.invisible
import com.core.base.ext.visible
import com.core.model.WordInfo
import com.quararo.note.databinding.ItemNewWordBinding

class NewWordAdapter : BaseQuickAdapter<WordInfo, NewWordAdapter.VH>() {

    @JvmField
    var selectedPosition = -1

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    fun refresh(fromRemote: Boolean) {
        recyclerView.post { notifyDataSetChanged() };
    }

    /**
     * Assigning the public field directly changes nothing on screen until the next bind; this
     * method pairs the assignment with a posted full rebind.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        recyclerView.post { notifyDataSetChanged() }
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: WordInfo?) {
        holder.binding.word.text = item?.word
        holder.binding.translate.text = item?.explanation
        if(selectedPosition == position) {
            holder.binding.voice.visible()
            holder.binding.mask.gone()
        } else {
            holder.binding.voice.invisible()
            holder.binding.mask.visible()
        }
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemNewWordBinding = ItemNewWordBinding.inflate(LayoutInflater.from(parent.context), parent, false),
    ) :
        RecyclerView.ViewHolder(binding.root)
}
