/*
 * Shows a playlist as one row per module, and each row holds a nested song list. setSelection
 * stores the chosen module and song and rebinds the affected rows. Each bind builds a fresh song
 * adapter that highlights a song only in the selected module. Song taps reach the listener with
 * both indices and the song's url.
 */
package com.quararo.note.ui.listen

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.quararo.note.databinding.ItemMusicModuleBinding
import music.MusicItem

class MusicModuleAdapter : BaseQuickAdapter<List<MusicItem>, MusicModuleAdapter.VH>() {

    /**
     * Both start at -1, meaning no song is selected.
     */
    private var selectedModule: Int = -1
    private var selectedPosition: Int = -1
    private var songClickListener: OnSongClickListener? = null

    class VH(
        parent: ViewGroup,
        val binding: ItemMusicModuleBinding = ItemMusicModuleBinding.inflate(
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
        item: List<MusicItem>?
    ) {
        // The module title comes from its first song, so an empty module shows no title.
        holder.binding.tvModule.text = item?.firstOrNull()?.moduleName
        val recyclerView = holder.binding.recyclerView
        val activityAdapter =
            MusicActivityAdapter(if (selectedModule == position) selectedPosition else -1)
        item?.let {
            activityAdapter.addAll(it)
            // pos is the song's index inside this module, and position is the module's index in
            // the outer list.
            activityAdapter.setOnItemClickListener { _, _, pos ->
                songClickListener?.onSongClick(position, pos, it[pos].url)
            }
        }
        recyclerView.adapter = activityAdapter
        holder.binding.recyclerView.layoutManager = LinearLayoutManager(context)
    }

    fun setSelection(module: Int, position: Int) {
        // Example: going from (0, 2) to (1, 0) rebinds rows 0 and 1, and row 0 loses its
        // highlight. If only the song changes, only that module's row rebinds.
        if (module == selectedModule && position == selectedPosition) return
        val lastModule = selectedModule
        selectedPosition = position
        selectedModule = module
        if (lastModule != selectedModule) {
            notifyItemChanged(lastModule)
        }
        notifyItemChanged(selectedModule)
    }

    /** Shows the playlist, one row per module with its songs. */
    fun setModules(modules: Collection<List<MusicItem>>) {
        submitList(modules.toList())
    }

    fun setSongClickListener(listener: OnSongClickListener): MusicModuleAdapter {
        this.songClickListener = listener
        return this
    }


    interface OnSongClickListener {
        fun onSongClick(module: Int, position: Int, url: String)
    }


}
