// Stand-in for BackgroundLibrary's BLView (not served): the plain view, without the bl_* drawables.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import android.view.View

open class BLView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)
