package com.quararo.note.ui

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.blankj.utilcode.util.ToastUtils
import com.pep.note.AppHost
import java.lang.ref.WeakReference

/** The screen [intent] names, opened as the app opened it. */
@Suppress("UNCHECKED_CAST")
fun open(intent: Intent): Activity = AppHost.launch(Class.forName(intent.component!!.className) as Class<Activity>, intent)

/** Taps the middle of the text [text] on [activity] (popups included), as a finger would. */
fun tap(activity: Activity, text: String) {
    fun find(view: View): View? {
        // A view that has been laid out with zero width or height cannot be hit, so it is skipped;
        // views not yet laid out are still searched.
        if (!view.isShown || view.isLaidOut && (view.width == 0 || view.height == 0)) return null
        if (view is TextView && view.text.toString() == text) return view
        if (view is ViewGroup) for (i in view.childCount - 1 downTo 0) find(view.getChildAt(i))?.let { return it }
        return null
    }
    tap(find(activity.window.decorView) ?: error("no \"$text\" on ${activity.javaClass.simpleName}"))
}

/** Taps the middle of [view] through its window's touch dispatch. */
fun tap(view: View) {
    // The touch is aimed at the centre of the view in window coordinates, which is where the root
    // view's dispatch does its hit test.
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val x = at[0] + view.width / 2f
    val y = at[1] + view.height / 2f
    val time = SystemClock.uptimeMillis()
    // Both DOWN and UP carry the same time, so the tap has no duration and cannot turn into a long
    // press.
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        MotionEvent.obtain(time, time, action, x, y, 0).also { view.rootView.dispatchTouchEvent(it) }.recycle()
    }
    AppHost.idle()
}

/** The text of the toast showing now: utilcode's ToastUtils shows it as a picture of its view. */
fun toastText(): String? {
    val ref = ToastUtils::class.java.getDeclaredField("sWeakToast").apply { isAccessible = true }.get(null) as WeakReference<*>?
    val toast = ref?.get() ?: return null
    val view = Class.forName("com.blankj.utilcode.util.ToastUtils\$AbsToast").getDeclaredField("mToastView")
        .apply { isAccessible = true }.get(toast) as View?
    return view?.findViewById<TextView>(android.R.id.message)?.text?.toString()
}

/** The root of [activity]'s own layout, for its binding class's bind(). */
fun root(activity: Activity): View = activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
