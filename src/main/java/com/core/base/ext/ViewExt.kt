package com.core.base.ext

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.drawable.Animatable
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import pl.droidsonroids.gif.GifImageView

/** Clicks closer than interval ms to the last handled one on this view are dropped. */
fun View.onDebounceClick(interval: Long = 500L, action: (View) -> Unit) {
    // The timer belongs to this listener: calling this again starts a fresh one, and the first
    // click always passes.
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= interval) {
            lastClick = now
            action(it)
        }
    }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

/** Shown when visible is true, gone otherwise. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Tints the image with one colour. */
fun ImageView.setTint(color: Int) {
    // Replaces any tint list, including its pressed and disabled colours.
    imageTintList = ColorStateList.valueOf(color)
}

/** The text of the checked radio button, or "" when none is checked. */
fun RadioGroup.checkedText(): String =
    findViewById<RadioButton>(checkedRadioButtonId)?.text?.toString() ?: ""

/** The animation shows and runs while playing; the view is gone otherwise. */
fun GifImageView.setPlaying(playing: Boolean) {
    // Visibility is set either way. A drawable that isn't Animatable is only shown or hidden.
    setVisible(playing)
    (drawable as? Animatable)?.let { if (playing) it.start() else it.stop() }
}

/** dp to pixels on this device. */
val Int.dp: Float
    get() = this * Resources.getSystem().displayMetrics.density
