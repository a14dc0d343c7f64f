/*
 * Lists the songs of one module and highlights the song whose index matches the playing position
 * given at construction, so moving the highlight needs a new adapter.
 */
package com.quararo.note.ui.listen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.core.base.ext.setPlaying
import com.quararo.note.databinding.ItemMusicActivityBinding
import music.MusicItem

/**
 * Pass -1 when nothing in this module is playing, since no row index equals it.
 */
class MusicActivityAdapter(private val playingPosition: Int) :
    BaseQuickAdapter<MusicItem, MusicActivityAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemMusicActivityBinding = ItemMusicActivityBinding.inflate(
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
        item: MusicItem?
    ) {
        // INVISIBLE keeps the static icon's space on the playing row, while GONE removes it on
        // every other row.
        holder.binding.ivPlaying.visibility =
            if (playingPosition == position) View.INVISIBLE else View.GONE
        holder.binding.givPlaying.setPlaying(playingPosition == position)
        holder.binding.tvActivity.text = item?.title
        holder.binding.tvActivity.isSelected = playingPosition == position
    }


}
