// Stand-in for SimpleRatingBar's ScaleRatingBar (not served): the framework rating bar.
package com.willy.ratingbar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

open class ScaleRatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRatingBar(context, attrs)
