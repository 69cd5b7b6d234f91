/*
 * Paints white only outside a rounded rectangle that spans the whole view, which leaves white
 * patches in the two bottom corners. onSizeChanged stores the size that onDraw then uses for both
 * the shape and the fill.
 */
package ru.dratevik.app.start.onboarding.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import ru.dratevik.app.common.android.framework.dpToPx

class IntroMaskView(context: Context, attrs: AttributeSet? ): View(context, attrs) {

  private var maskWidth: Int = 0
  private var maskHeight: Int = 0
  private val maskPaint = Paint()
  private val maskCornerRadius = 90f.dpToPx(context)
  /**
   * Path radii come in x,y pairs for top-left, top-right, bottom-right and bottom-left, so only
   * the bottom corners curve.
   */
  private val cornerRadii = floatArrayOf(
    0.0f, 0.0f,
    0.0f, 0.0f,
    maskCornerRadius.toFloat(), maskCornerRadius.toFloat(),
    maskCornerRadius.toFloat(), maskCornerRadius.toFloat(),
  )

  private val maskPath = Path()

  init {
    maskPaint.style = Paint.Style.FILL_AND_STROKE
    maskPaint.color = Color.WHITE
  }


  override fun onDraw(canvas: Canvas) {
    // The path is reset first so the shape is not appended again on every draw.
    maskPath.reset()
    maskPath.addRoundRect(
      0.0f,
      0.0f,
      maskWidth.toFloat(),
      maskHeight.toFloat(),
      cornerRadii,
      Path.Direction.CW
    )

    // Clipping out the rounded shape limits the full-size rectangle drawn next to the corner areas
    // outside it. Before any size arrives, both dimensions are 0 and nothing shows.
    canvas.clipOutPath(maskPath)
    canvas.drawRect(0.0f, 0.0f, maskWidth.toFloat(), maskHeight.toFloat(), maskPaint)
  }


  override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(w, h, oldw, oldh)
    maskWidth = w
    maskHeight = h
  }
}
