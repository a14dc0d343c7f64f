/*
 * Smooth-scrolls a RecyclerView so the target item aligns with the list's start edge, both
 * vertically and horizontally.
 */
package com.core.base.widget

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

class TopSmoothScroller internal constructor(context: Context) :
    LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
