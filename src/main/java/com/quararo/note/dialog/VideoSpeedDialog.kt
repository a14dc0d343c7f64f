/*
 * A side-drawer popup for picking a playback speed from a radio group. setSpeed and setListener
 * store values that onCreate reads after addInnerContent has inflated the layout and sized it to
 * full height, with its width clamped. onCreate checks the button that matches the stored speed,
 * then listens for changes. It passes the checked button's text to the listener and closes 1 s
 * later.
 */
package com.quararo.note.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import callback.OnTextSelectListener
import com.core.base.ext.checkedText
import com.quararo.note.R
import com.quararo.note.databinding.DialogVideoSpeedBinding
import com.lxj.xpopup.core.DrawerPopupView
import kotlin.math.min

class VideoSpeedDialog(context: Context) : DrawerPopupView(context) {
    private var contentView: View? = null
    private var listener: OnTextSelectListener? = null
    /**
     * Null means no button starts checked.
     */
    private var speed: Float? = null

    fun setListener(listener: OnTextSelectListener): VideoSpeedDialog {
        this.listener = listener
        return this
    }
    fun setSpeed(speed: Float): VideoSpeedDialog {
        this.speed = speed
        return this
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_video_speed
    }

    /**
     * Same sizing as in the video catalog drawer: full height when popupInfo is set, popupWidth if
     * positive, then clamped to maxWidth.
     */
    override fun addInnerContent() {
        contentView = LayoutInflater.from(context).inflate(implLayoutId, drawerContentContainer, false)
        drawerContentContainer.addView(contentView)

        contentView?.layoutParams?.let {
            if (popupInfo != null) {
                // 设置为全屏
                it.height = ViewGroup.LayoutParams.MATCH_PARENT
                // 设置宽度
                if (popupWidth > 0) {
                    it.width = popupWidth
                }
                if (maxWidth > 0) {
                    it.width = min(it.width, maxWidth)
                }
                contentView?.layoutParams = it
            }
        }
    }

    override fun onCreate() {
        contentView?.let { contentView ->
            val binding = DialogVideoSpeedBinding.bind(contentView)

            // Floats are matched for exact equality, so only 0.8f, 1.0f and 1.2f check a button;
            // 1.5f or 1.25f leaves all three unchecked.
            speed?.let { speed ->
                when(speed) {
                    0.8f -> binding.rbFirst.isChecked = true
                    1.0f -> binding.rbSecond.isChecked = true
                    1.2f -> binding.rbThird.isChecked = true
                }
            }

            // The listener is attached after the preset check, so setting the starting button does
            // not report a selection or close the drawer.
            binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
                val text = group.checkedText()
                listener?.onSelect(text)
                delayDismiss(1000)
            }
        }
    }
}
