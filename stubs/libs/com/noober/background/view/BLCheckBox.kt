// Stand-in for BackgroundLibrary's BLCheckBox (not served): the plain view, without the bl_* drawables.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

open class BLCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatCheckBox(context, attrs)
