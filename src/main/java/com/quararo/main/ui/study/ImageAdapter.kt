/*
 * Supplies the banner pages, each showing one BannerInfo image. onCreateHolder builds a rounded,
 * full-size, center-cropped image view in code, with no layout file. onBindView then loads the
 * image into that view with Coil.
 */
package com.quararo.main.ui.study

import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import coil.load

import com.core.base.ext.dp
import com.core.model.BannerInfo
import com.william.widget.RoundImageView
import com.youth.banner.adapter.BannerAdapter

class ImageAdapter(data:List<BannerInfo>): BannerAdapter<BannerInfo, ImageAdapter.BannerViewHolder>(data) {
    class BannerViewHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val context = parent.context
        val imageView = RoundImageView(context).apply {
            // The corner radius is 12 converted through the dp extension.
            this.setRadius(12.dp)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        return BannerViewHolder(imageView)
    }

    override fun onBindView(
        holder: BannerViewHolder,
        data: BannerInfo,
        position: Int,
        size: Int
    ) {
        // Destructuring takes the first component of BannerInfo, and that value is the image
        // source handed to Coil.
        val (photo) = data
        holder.imageView.load(photo)
    }
}
