/*
 * Draws a text label in white, centred on an anti-aliased orange circle, as a map image provider.
 * The text size scales with screen density. The circle radius is chosen so the text's bounding box
 * fits inside it with a margin.
 */
package ru.dratevik.app.common.android.ui.view.customview

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.util.DisplayMetrics
import com.yandex.runtime.image.ImageProvider
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.textstyle.AppFonts
import kotlin.math.abs
import kotlin.math.sqrt

class TextImageProvider(private val activity: Activity, private val text: String) :
    ImageProvider() {
    override fun getId(): String {
        // The id depends only on the text, so two providers with the same text report the same id.
        return "text_$text"
    }

    override fun getImage(): Bitmap {
        val displayMetrics = DisplayMetrics()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.display?.getRealMetrics(displayMetrics)
        } else {
            @Suppress("DEPRECATION")
            activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        }
        val textColor = Color.WHITE
        val bgColor: Int = activity.getColor(R.color.orange)
        val typeface = AppFonts.regularTypeface.value
        val textPaint = Paint()
        textPaint.textSize = (15 * displayMetrics.density)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.style = Paint.Style.FILL
        textPaint.isAntiAlias = true
        textPaint.color = textColor
        textPaint.typeface = typeface
        val w = textPaint.measureText(text)
        val textMetrics = textPaint.fontMetrics
        val h = abs(textMetrics.bottom) + abs(textMetrics.top)
        val diagonal = sqrt(
            (h * h + w * w).toDouble()
        ).toFloat()
        // Half the diagonal of the text box puts the box's corners on the circle, and 6dp more
        // adds a margin. At density 1 with w = 60 and h = 20 px, r ≈ 37.6 and the bitmap side is
        // (75.2 + 0.5).toInt() = 75.
        val r = diagonal / 2 + 6 * displayMetrics.density
        val image =
            Bitmap.createBitmap(
                (2 * r + 0.5).toInt(),
                (2 * r + 0.5).toInt(),
                Bitmap.Config.ARGB_8888
            )
        val canvas = Canvas(image)

        // circle
        val circlePaint = Paint()
        circlePaint.isAntiAlias = true
        circlePaint.color = bgColor
        canvas.drawCircle(canvas.width / 2f, canvas.height / 2f, r, circlePaint)

        // text
        val baseline: Float = canvas.height / 2f - (textMetrics.ascent + textMetrics.descent) / 2
        canvas.drawText(
            text,
            canvas.width / 2f,
            baseline + (2 * displayMetrics.density),
            textPaint
        )
        return image
    }
}
