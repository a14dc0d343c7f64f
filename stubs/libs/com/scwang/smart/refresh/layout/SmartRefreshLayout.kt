// Stand-in for SmartRefreshLayout 2 (refresh-layout-kernel uses support-library classes): a layout
// that holds its content, without pull-to-refresh.
package com.scwang.smart.refresh.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class SmartRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
