/*
 * Draws a map cluster icon as a bitmap for the Yandex map runtime: a filled circle just large
 * enough for the given text, with the text centred on it. Each getImage call measures the text
 * with a density-scaled paint, sizes the circle from that, and draws both onto a new square
 * bitmap. getId returns iconId unchanged.
 */
package ru.dratevik.app.common.android.ui.view.customview

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.util.DisplayMetrics
import androidx.appcompat.content.res.AppCompatResources
import com.yandex.runtime.image.ImageProvider
import kotlin.math.abs
import kotlin.math.sqrt
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.textstyle.AppFonts

class ClusterImageProvider(
    private val activity: Activity,
    private val text: String,
    private val iconId: String
) : ImageProvider() {
    override fun getId(): String {
        return iconId
    }

    private val selected = true

    @SuppressLint("InlinedApi")
    override fun getImage(): Bitmap {
        val bitmap = AppCompatResources.getDrawable(
            activity.baseContext,
            R.drawable.dratevik_cluster
        )!!

        // With selected fixed at true, the circle is orange and the text is white.
        val colorTextCrclId = if (selected) R.color.orange else R.color.white

        val textColor = if (selected) Color.WHITE else Color.BLACK

        // get display metrics
        val displayMetrics = DisplayMetrics()
        // Only the density is read from these metrics. It comes from the activity's display on API
        // 30 and later, and from the default display before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.display?.getRealMetrics(displayMetrics)
        } else {
            val windowManager = activity.windowManager
            @Suppress("DEPRECATION")
            val display = windowManager.defaultDisplay
            @Suppress("DEPRECATION")
            display.getMetrics(displayMetrics)
        }

        val typeFace = AppFonts.getRegularTypeface()
        val textSize = 15

        val textPaint: Paint = Paint()
        textPaint.textSize = displayMetrics.density * textSize
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.style = Paint.Style.FILL
        textPaint.isAntiAlias = true
        textPaint.color = textColor
        textPaint.typeface = typeFace

        val textWidth = textPaint.measureText(text)
        val fontMetrics = textPaint.fontMetrics
        val textHeight = fontMetrics.run { abs(bottom) + abs(top) }

        // The radius is half the diagonal of the text box, so the whole box fits inside the
        // circle: width 40 and height 30 give a diagonal of 50 and a radius of 25.
        val radius = sqrt((textWidth * textWidth + textHeight * textHeight).toDouble()).toFloat() / 2
        var increaseCircle = 2f
        val scale = displayMetrics.density
        increaseCircle *= scale

        // Padding adds 2 dp twice. At density 3 that is 6 px each, so a radius of 25 becomes 37.
        val finalArcHalf = radius + increaseCircle + increaseCircle

        // The bitmap side is the diameter, rounded: 2*37+0.5 = 74.5, which truncates to 74.
        val finalRadius: Int = (2 * finalArcHalf + 0.5).toInt()

        val bitBase = Bitmap.createBitmap(finalRadius, finalRadius, Bitmap.Config.ARGB_8888)

        val canvasBase = Canvas(bitBase)
        val coordX = finalRadius / 2
        val coordY = finalRadius / 2

        val paintCircleBack: Paint = Paint()
        paintCircleBack.isAntiAlias = true
        paintCircleBack.color = activity.getColor(colorTextCrclId)

        canvasBase.drawCircle(coordY.toFloat(), coordX.toFloat(), finalArcHalf, paintCircleBack)

        // Ascent is negative, so subtracting half of ascent+descent puts the text's visual middle
        // at the centre. The extra 2 dp moves it slightly lower.
        val midY = coordX - (fontMetrics.ascent + fontMetrics.descent ) / 2
        canvasBase.drawText(
            text,
            coordY.toFloat(),
            midY + 2 * displayMetrics.density,
            textPaint
        )

        return bitBase
    }
}
