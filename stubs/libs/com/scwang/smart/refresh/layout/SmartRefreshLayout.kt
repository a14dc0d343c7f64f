// Stand-in for SmartRefreshLayout 2 (refresh-layout-kernel uses support-library classes): a layout
// that holds its content; pulling down from the top (while the content can't scroll up) further
// than the trigger distance calls the refresh listener once, until finishRefresh.
package com.scwang.smart.refresh.layout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

open class SmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs), RefreshLayout {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private val triggerDistance = 80 * resources.displayMetrics.density
    private var refreshListener: OnRefreshListener? = null
    private var downY = 0f
    private var refreshing = false

    fun setOnRefreshListener(listener: OnRefreshListener): RefreshLayout {
        refreshListener = listener
        return this
    }

    override fun finishRefresh(): RefreshLayout {
        refreshing = false
        return this
    }

    private fun atTop() = getChildAt(0)?.canScrollVertically(-1) != true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downY = ev.y
            MotionEvent.ACTION_MOVE -> if (ev.y - downY > touchSlop && atTop()) return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * No header shows and the content never moves here, unlike SmartRefreshLayout, which drags it
     * with the finger.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (event.actionMasked == MotionEvent.ACTION_UP && event.y - downY > triggerDistance && !refreshing) {
            refreshing = true
            refreshListener?.onRefresh(this)
        }
        return true
    }
}
