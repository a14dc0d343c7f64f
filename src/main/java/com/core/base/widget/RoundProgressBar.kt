/*
 * Draws circular progress: a filled background disc, then either a track arc and a progress arc
 * with percentage text, or a pie wedge. The colors, sizes, angles, max and style are read once
 * from XML in init. progress and max have synchronized accessors, and the progress setter clamps
 * the value and calls postInvalidate, so it can be updated from a worker thread.
 */
package com.core.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View
import com.core.base.R

class RoundProgressBar(context:Context,attrs:AttributeSet):View(context,attrs) {
    private val paint = Paint()

    var circleColor: Int
    var circleProgressColor: Int
    var textColor: Int
    var textSize: Float
    var roundWidth: Float
    /**
     * init also sets this from the max attribute, which does not pass through setMax's check.
     */
    private var max: Int = 100

    @get:Synchronized
    @set:Synchronized
    var progress:Int = 0
        get
        set(value) {
            if (value < 0) {
                throw IllegalArgumentException("progress not less than 0")
            }
            field = Math.min(value, max)
            postInvalidate()
        }
    /**
     * Degrees, fixed after init. The stroke style starts its arcs at startAngle, with 0 meaning
     * the 3 o'clock position for Canvas.drawArc, and sweepAngle is the length of the arc at full
     * progress.
     */
    private val startAngle:Int
    private val sweepAngle:Int

    companion object {
        const val STYLE_STROKE:Int = 0
        const val STYLE_FILL:Int = 1
    }

    private val textDisplayable:Boolean
    private val style:Int

    @Synchronized
    fun getMax():Int = max

    @Synchronized
    fun setMax(max:Int) {
        // Negative values and 0 (the drawing divides by max) are ignored. Lowering max does not
        // re-clamp the progress already stored.
        if (max <= 0) return
        this.max = max
    }

    init {
        val mTypedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundProgressBar)

        circleColor =
            mTypedArray.getColor(R.styleable.RoundProgressBar_roundColor, Color.RED)
        circleProgressColor =
            mTypedArray.getColor(R.styleable.RoundProgressBar_roundProgressColor, Color.GREEN)
        textColor = mTypedArray.getColor(R.styleable.RoundProgressBar_txtColor, Color.GREEN)
        textSize = mTypedArray.getDimension(R.styleable.RoundProgressBar_txtSize, 15f)
        roundWidth = mTypedArray.getDimension(R.styleable.RoundProgressBar_roundWidth, 5f)
        max = mTypedArray.getInteger(R.styleable.RoundProgressBar_max, 100)
        startAngle = mTypedArray.getInteger(R.styleable.RoundProgressBar_startAngle, 0)
        sweepAngle = mTypedArray.getInteger(R.styleable.RoundProgressBar_sweepAngle, 360)
        textDisplayable =
            mTypedArray.getBoolean(R.styleable.RoundProgressBar_textIsDisplayable, true)
        style = mTypedArray.getInt(R.styleable.RoundProgressBar_style, 0)
        mTypedArray.recycle()
    }






  override fun onDraw(canvas:Canvas) {
      super.onDraw(canvas)
      // Only width is used, so the circle is centred at (width/2, width/2) and fits a square view.
      // The radius is pulled in by half the stroke width; e.g. width 100 and roundWidth 10 give
      // centre 50 and radius 45.
      val centre = width /2

      val radius = (centre - roundWidth / 2).toInt()
      paint.strokeCap = Paint.Cap.ROUND
      paint.color = circleColor
      paint.style = Paint.Style.FILL
      paint.isAntiAlias = true

      // A disc filled with circleColor sits behind everything in both styles.
      canvas.drawCircle(centre.toFloat(), centre.toFloat(), radius.toFloat(), paint)

      paint.strokeWidth = 0F
      paint.color = textColor
      paint.textSize = textSize
      paint.typeface = Typeface.DEFAULT_BOLD

      // Truncates to a whole percent; e.g. progress 37 with max 50 gives 74.
      val percent = (progress.toFloat() / max.toFloat() * 100).toInt()
      val percentWidth = paint.measureText(percent.toString() + "%")

      // No text at 0% or in fill style. Adding textSize/2 to the baseline places the digits
      // roughly around the vertical centre.
      if (textDisplayable && percent != 0 && style == STYLE_STROKE) {
          canvas.drawText("$percent%",centre - percentWidth/2f,centre + textSize /2f,paint)
      }
      paint.strokeWidth = roundWidth
      paint.color = circleColor
      val oval = RectF((centre - radius).toFloat(), (centre - radius).toFloat(), (centre + radius).toFloat(), (centre + radius).toFloat())
      when (style) {
          STYLE_STROKE -> {
              paint.style = Paint.Style.STROKE
              canvas.drawArc(oval,startAngle.toFloat(),sweepAngle.toFloat(), false, paint)
              paint.color = circleProgressColor
              paint.style = Paint.Style.STROKE
              // Integer math multiplies before dividing; e.g. sweepAngle 360, progress 37, max 50
              // gives 13320 / 50 = 266 degrees.
              canvas.drawArc(oval, startAngle.toFloat(), (sweepAngle * progress / max).toFloat(), false, paint)
          }
          STYLE_FILL -> {
              paint.style = Paint.Style.FILL_AND_STROKE
              if (progress != 0) {
                  // The wedge always starts at 0 degrees and scales to a full 360, ignoring
                  // startAngle and sweepAngle; useCenter true closes it into a pie slice.
                  canvas.drawArc(oval,0F,(progress * 360 / max).toFloat(),true, paint)
              }
          }
      }
  }

}
