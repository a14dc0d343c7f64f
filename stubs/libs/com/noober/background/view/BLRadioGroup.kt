// Stand-in for BackgroundLibrary's BLRadioGroup (not served): the plain view, without the bl_* drawables.
package com.noober.background.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RadioGroup

open class BLRadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RadioGroup(context, attrs)
