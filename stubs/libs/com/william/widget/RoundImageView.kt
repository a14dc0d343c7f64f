// Stand-in for RoundImageView (io.github.weilianyang, not served): an image view clipped to
// rounded corners of the given radius in pixels.
package com.william.widget

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

open class RoundImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    var radius: Float = 0f
        private set

    fun setRadius(radius: Float) {
        this.radius = radius
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, this@RoundImageView.radius)
            }
        }
        clipToOutline = radius > 0
        invalidateOutline()
    }
}
