package com.core.base.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout

class ExpandLayout : RelativeLayout {
    private var animationDuration: Long = 400
    private var expanded: Boolean = false
    private var animating: Boolean = false
    var onStateChangeListener: OnStateChangeListener? = null
    /**
     * Set from measuredHeight only when postUpdateDimensions runs while this is still 0 or less;
     * it is not refreshed after that.
     */
    private var expandedHeight = 0

    interface OnStateChangeListener {
        fun onStateChanged(isExpand: Boolean)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }


    /**
     * Callers set expanded before calling this, so true animates from 0 up to expandedHeight and
     * false animates back down to 0. animating is set after start() and is cleared only in
     * applyAnimatedHeight.
     */
    private fun animateToggle(animationDuration: Long ) {
        val toggleAnimator =
            if (expanded) ValueAnimator.ofFloat(0f, expandedHeight.toFloat())
            else ValueAnimator.ofFloat(expandedHeight.toFloat(), 0f)
        toggleAnimator.setDuration(animationDuration)
        toggleAnimator.addUpdateListener { animation -> applyAnimatedHeight(this, animation) }
        toggleAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(p0: Animator) {
            }

            override fun onAnimationEnd(p0: Animator) {
                // Reports the flag as it stands when the animation ends.
                onStateChangeListener?.onStateChanged(isExpanded())

            }

            override fun onAnimationCancel(p0: Animator) {
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

        })
        toggleAnimator.start()
        animating = true
    }

    private fun applyAnimatedHeight(expandLayout: ExpandLayout, animation: ValueAnimator) {
        val height = (animation.animatedValue as Float).toInt()
        expandLayout.setViewHeight(expandLayout, height)
        // The last frame of a float animator equals its end value, so the final frame reaches 0 or
        // expandedHeight and releases the guard; e.g. a run from 0 to 300 ends at 300.
        if (height == expandedHeight || height == 0) {
            expandLayout.animating = false
        }

    }

    fun toggle() {
        // Visibility is set before the animating check, so a call during a running animation still
        // shows the view but changes nothing else.
        if (visibility != View.VISIBLE) visibility = View.VISIBLE
        if (animating) return
        if (expanded) collapse() else expand()
    }

    fun isExpanded(): Boolean = expanded

    /**
     * Only stores the flag; the height changes later, through toggle, setExpandedState or
     * postUpdateDimensions.
     */
    fun setExpand(expanded: Boolean) {
        this.expanded = expanded
    }


    private fun init() {
        postUpdateDimensions()
    }

    fun expand() {
        if (expanded) return
        expanded = true
        animateToggle(animationDuration = animationDuration)
    }

    fun collapse() {
        if (!expanded) return
        expanded = false
        animateToggle(animationDuration = animationDuration)
    }

    fun setExpandedState(expanded: Boolean, animate: Boolean) {
        this.expanded = expanded
        if (animate) {
            animateToggle(this.animationDuration)
        } else {
            // Without a captured height there is nothing to jump to, so the height is left alone
            // while expandedHeight is still 0.
            if (expandedHeight > 0) {
                if (expanded && visibility != View.VISIBLE) {
                    visibility = View.VISIBLE
                }
                setViewHeight(
                    this,
                    if (this.expanded) expandedHeight else 0
                )
            }
        }
    }

    fun setExpandedAndUpdate(expanded: Boolean) {
        this.expanded = expanded
        postUpdateDimensions()
    }

    // Records the full height once after layout, then applies the expanded or collapsed height
    fun postUpdateDimensions() {
        // Posted so that it runs after the view has been measured; before the first layout pass,
        // measuredHeight is 0.
        post(Runnable {
            if (expandedHeight <= 0) {
                expandedHeight = measuredHeight
            }
            if (expanded && visibility != View.VISIBLE) {
                visibility = View.VISIBLE
            }
            setViewHeight(this, if (expanded) expandedHeight else 0)
        })
    }

    /**
     * Edits the existing layoutParams in place, then requests layout so the parent measures the
     * view again with the new height.
     */
    private fun setViewHeight(view: View, height: Int) {
        view.layoutParams.height = height
        view.requestLayout()
    }
}
