package com.core.base.ext

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.core.base.widget.TopSmoothScroller

/** Scrolls smoothly until the item at position is at the top (or start) of the list. */
fun RecyclerView.scrollToItem(position: Int) {
    val scroller = TopSmoothScroller(context)
    scroller.targetPosition = position
    // Does nothing while the list has no layout manager.
    layoutManager?.startSmoothScroll(scroller)
}

/** Moves to the page after the current one. */
fun ViewPager2.scrollToNextPage() {
    // Animates to the page, since the currentItem setter smooth-scrolls.
    currentItem += 1
}
