/*
 * Draws one dashed line through the middle of the view, either top to bottom or left to right,
 * using dash length, gap, thickness, color and orientation read from XML attributes. The
 * constructor reads the attributes once and puts them into a single Paint with a DashPathEffect.
 * onDraw only strokes a line across the full width or height with that paint.
 */
package com.core.base.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.core.base.R

class DividerView : View {
    /**
     * Fallback when the orientation attribute is absent; any value other than verticalOrientation
     * draws a horizontal line.
     */
    private var defaultOrientation = 0
    private val verticalOrientation = 1

    //定义虚线的间隔距离
    var dashGap: Int = 2

    //虚线的长度
    var dashLength: Int = 5

    //线的宽度
    var dashThickness: Int = 5

    //方向
    var orientation: Int = 2

    //颜色
    var color: Int = 0

    var mPaint: Paint = Paint()

    /**
     * Attributes are copied into mPaint only here, so assigning the public fields later does not
     * change how the line is drawn.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typedArray: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.DividerView, 0, 0)

        dashGap = typedArray.getDimensionPixelSize(
            R.styleable.DividerView_dashGap,
            5
        )
        dashLength = typedArray.getDimensionPixelSize(
            R.styleable.DividerView_dashLength,
            5
        )
        dashThickness = typedArray.getDimensionPixelSize(
            R.styleable.DividerView_dashThickness,
            3
        )
        color = typedArray.getColor(
            R.styleable.DividerView_divider_line_color,
            0
        )
        orientation = typedArray.getInt(
            R.styleable.DividerView_divider_orientation,
            defaultOrientation
        )
        mPaint.isAntiAlias = true
        mPaint.color = color
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = dashThickness.toFloat()
        // The pattern is on-length then off-length starting at phase 0; e.g. dashLength 5 and
        // dashGap 5 px give a 5 px dash every 10 px.
        mPaint.pathEffect = DashPathEffect(floatArrayOf(dashLength.toFloat(), dashGap.toFloat()), 0F)
    }


    override fun onDraw(canvas: Canvas) {
        if (orientation == verticalOrientation) {
            canvas.drawLine(width * 0.5F, 0F, width * 0.5F, height.toFloat(), mPaint)
        } else {
            canvas.drawLine(0F, height * 0.5F, width.toFloat(), height * 0.5F, mPaint)
        }
    }


}
