/*
 * Binds each video entry to a row that shows its cover image and name. View holders inflate the
 * item layout from the parent's context.
 */
package com.quararo.note.ui.video

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.core.base.ext.dp
import com.core.model.VideoInfo
import com.quararo.note.databinding.ItemVideoListBinding
import jp.wasabeef.transformers.coil.RoundedCornersTransformation

class VideoListAdapter : BaseQuickAdapter<VideoInfo, VideoListAdapter.VH>() {
    class VH(parent: ViewGroup, val binding: ItemVideoListBinding = ItemVideoListBinding.inflate(
        LayoutInflater.from(parent.context), parent, false)) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: VideoInfo?) {
        /**
         * Coil loads the cover in the background with a crossfade. Its corners are rounded by a 10
         * dp radius, converted to whole pixels.
         */
        holder.binding.ivCover.load(item?.photo) {
            crossfade(true)
            transformations(RoundedCornersTransformation(10.dp.toInt()))
        }
        /**
         * A null item leaves the name empty.
         */
        holder.binding.tvName.text = item?.videoName
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
