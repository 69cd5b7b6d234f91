/*
 * Renders a map pin bitmap for one pharmacy: a counter on a background chosen by state, optional
 * icons, and a downward arrow beneath. All pharmacy fields are copied at construction, so later
 * changes to that object affect neither the image nor the id. getImage first sizes the bitmap from
 * the measured text and the optional paddings. It then draws, in this order, the background, the
 * text, the two-points label, the side icon and the arrow. Drawables and colours come from the
 * application context, while the activity only supplies display metrics.
 */
package ru.dratevik.app.common.android.ui.view.customview

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import androidx.core.graphics.drawable.toBitmap
import com.yandex.runtime.image.ImageProvider
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.application.DratevikApplication
import ru.dratevik.app.common.android.ui.textstyle.AppFonts
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.MapPointsData
import kotlin.math.abs
import kotlin.math.sqrt

/**
 * Pin bitmap showing "available из total" over a state-dependent background. getId returns the
 * pharmacy key combined with the drawn state, so each look of a pharmacy has its own id.
 */
class TextImageProviderNewPin(
    pharmacy: MapPointsData.PinPharmacy,
    activity: Activity
) : ImageProvider() {
    private val pharmacyId = pharmacy.id
    private val totalCount = pharmacy.allCount
    private val position = pharmacy.availableCount
    private val hasTwoPointsLabel = pharmacy.isDoublePoints
    private val isDratevikPharmacy = pharmacy.isDratevik
    private val isFavorite = pharmacy.isFavorite
    private val isSelected = pharmacy.isSelected
    private val isAvailable = pharmacy.isNewPin
    private val typeface = AppFonts.boldTypeface.value
    private val displayMetrics = activity.resources.displayMetrics

    override fun getId(): String {
        return "$pharmacyId-$position-$totalCount-$hasTwoPointsLabel-$isDratevikPharmacy-$isFavorite-$isSelected-$isAvailable"
    }

    override fun getImage(): Bitmap {
        // When every point is available, the pin takes the available look even if isNewPin is
        // false.
        val isLastAvailable = totalCount == position
        // selected only picks white text and the white favorite tint. The background below uses
        // its own precedence.
        val selected = isAvailable || isSelected || isLastAvailable
        // The surrounding spaces widen the measured text, adding side margin.
        val text = " $position из $totalCount "
        val textColor =
            if (selected) Color.WHITE
            else getAppContext().getColor(R.color.orange)

        val textPaint = Paint()
        textPaint.textSize = (16 * displayMetrics.density)
        textPaint.textAlign = Paint.Align.CENTER
        textPaint.style = Paint.Style.FILL
        textPaint.isAntiAlias = true
        textPaint.color = textColor
        textPaint.typeface = typeface

        // The two-points label needs 18dp of extra width and 12dp of extra top height.
        val redExtraDoubleArea: Int =
            if (hasTwoPointsLabel) (18 * displayMetrics.density).toInt() else 0
        val extraTopPadding: Int = if (hasTwoPointsLabel) (12 * displayMetrics.density).toInt()
        else 0

        val iconesLogicPadding: Float =
            if (isDratevikPharmacy || isFavorite) 16 * displayMetrics.density
            else 0f

        val w = textPaint.measureText(text)
        val textMetrics = textPaint.fontMetrics
        val h = abs(textMetrics.bottom) + abs(textMetrics.top)

        val diagonal = sqrt(
            (h * h + w * w).toDouble()
        ).toFloat()
        // (diagonal / 2) * 2 is the full diagonal, and the sum is truncated. Example at density 2
        // with w = 120 and h = 40 px and no icon: diagonal ≈ 126.5, r = 127, imageW = 127 + 8 =
        // 135, imageH = 64.
        val r = (
                (diagonal / 2) * 2
                        + 1 + iconesLogicPadding
                ).toInt()
        val imageW = r + (4 * displayMetrics.density).toInt() + redExtraDoubleArea
        val imageH: Int = (32 * displayMetrics.density).toInt() + extraTopPadding

        // Selection wins over availability, and everything else uses the unavailable shape.
        val bgResource =
            if (isSelected) R.drawable.shape_map_new_pin_blue
            else if (isLastAvailable || isAvailable) R.drawable.shape_map_new_pin
            else R.drawable.shape_map_new_pin_unavaileble

        val bgDrawable = getAppContext().getDrawable(bgResource)
        val bottomDrawable = getAppContext().run {
            getDrawable(
                if (isSelected) R.drawable.ic_triangle_down_pharmacy_blue
                else R.drawable.ic_triangle_down_pharmacy
            )
        }!!

        val image =
            Bitmap.createBitmap(
                imageW,
                imageH,
                Bitmap.Config.ARGB_8888
            )


        val canvas = Canvas(image)
        // The arrow's height is reserved at the bottom. With the label, the background is 20dp
        // narrower than the canvas, which grew by only 18dp. The background therefore ends 2dp
        // shorter than without the label, leaving a right-hand strip for it.
        val backgroundHeight = canvas.height - bottomDrawable.intrinsicHeight
        val backgroundWidth = canvas.width - (if (redExtraDoubleArea != 0) 20 * displayMetrics.density
        else 0f)
        bgDrawable?.setBounds(
            0,
            extraTopPadding,
            backgroundWidth.toInt(),
            backgroundHeight
        )
        bgDrawable?.draw(canvas)


        // text
        val xOffset = if (iconesLogicPadding == 0f) 0f else 9.5f
        // Centres the text vertically in the background area below the top padding, then moves it
        // 2dp down.
        val baseline: Float = (backgroundHeight - extraTopPadding) / 2 -
                (textMetrics.ascent + textMetrics.descent) / 2 +
                (2 * displayMetrics.density) + extraTopPadding


        canvas.drawText(
            text,
            (backgroundWidth / 2) + xOffset * displayMetrics.density,
            baseline,
            textPaint
        )

        // Favorite takes precedence over the isDratevikPharmacy icons. mutate() gives the favorite
        // drawable its own state, so the white tint is not shared with other uses of the resource.
        val secondIcon =
            if (isFavorite) {
                // favorite
                getAppContext().getDrawable(R.drawable.ic_favorite_icon_pharmacy)?.mutate()?.apply {
                    if (selected) {
                        setTintMode(PorterDuff.Mode.SRC_IN)
                        setTint(getAppContext().getColor(R.color.white))
                    }
                }
            } else if (isDratevikPharmacy && isSelected) {
                getAppContext().getDrawable(R.drawable.ic_dratevik_pharmacy_checked)
            } else if (isDratevikPharmacy && !isSelected) {
                getAppContext().getDrawable(R.drawable.ic_dratevik_pharmacy)
            } else null

        if (hasTwoPointsLabel) {
            getAppContext().getDrawable(
                if (isSelected) R.drawable.ic_two_points_label_black
                else R.drawable.ic_two_points_label
            )!!.toBitmap().run {
                // Drawn flush with the right edge. For y, extraTopPadding / 2 uses integer
                // division before 4dp is subtracted, giving 12 - 8 = 4 px at density 2.
                canvas.drawBitmap(
                    this,
                    canvas.width - width.toFloat(),
                    (extraTopPadding / 2) - (4 * displayMetrics.density),
                    null
                )
            }
        }

        // x reuses the vertical inset, so the icon sits as far from the left edge as from the top
        // of the background area.
        secondIcon?.toBitmap()?.let {
            // center vertical
            canvas.drawBitmap(
                it,
                (backgroundHeight - extraTopPadding - secondIcon!!.intrinsicHeight) / 2f,
                (backgroundHeight - extraTopPadding - secondIcon.intrinsicHeight) / 2f + extraTopPadding,
                null
            )
        }

        // The arrow is centred under the background, not the whole canvas, and sits at the canvas
        // bottom.
        val arrowOffset = (backgroundWidth - bottomDrawable.intrinsicWidth) / 2f
        canvas.drawBitmap(
            bottomDrawable.toBitmap(),
            arrowOffset,
            (imageH - bottomDrawable.intrinsicHeight).toFloat(),
            null
        )

        return image
    }

    companion object {
        fun getAppContext(): Context =
            DratevikApplication.applicationInstance.baseContext
    }
}
