package com.quararo.note.ui.word.oral

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Page transformer that scales pages down toward [MIN_SCALE] as they move away from the center.
 *
 * @param isFill - true to scale the width of the pages as well, not only their height.
 */
class ScalePageTransformer(private val isFill: Boolean) : ViewPager.PageTransformer {
    companion object {
        const val MIN_SCALE = 0.8f
        const val MAX_SCALE = 1.0f
    }

    override fun transformPage(page: View, position: Float) {
        var pagerPosition = position
        // Pages beyond one page away are held at the ±1 clamp, so they stay at MIN_SCALE.
        if (pagerPosition < -1.0f) {
            pagerPosition = -1.0f
        } else if (pagerPosition > 1.0f) {
            pagerPosition = 1.0f
        }

        // Distance from the center mapped to 0..1: 1 at position 0, 0 at ±1; e.g. position -0.25
        // gives 0.75.
        val closeness = if (pagerPosition < 0.0f) 1 + pagerPosition else 1 - pagerPosition
        // Linear blend from MIN_SCALE to MAX_SCALE; 0.75 gives 0.2 * 0.75 + 0.8 = 0.95.
        val scaleFactor = (MAX_SCALE - MIN_SCALE) * closeness + MIN_SCALE

        if (isFill) {
            page.scaleX = scaleFactor
        }
        page.scaleY = scaleFactor
    }
}
