/*
 * Draws the expand handle under a notification card: one horizontal rounded bar, 30dp wide and 2dp
 * thick, in the given color, centred in the drawing area and passed directly as a Canvas onDraw
 * lambda.
 */
package ru.dratevik.app.common.android.framework.inappnotification

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.dp

class ExpandArrowDrawer(
    private val color: Color
) : (DrawScope) -> Unit {
    override fun invoke(drawScope: DrawScope) =
        with(drawScope) {
            val lineThickness = 2.dp.toPx()
            val offset = 1.dp.toPx()
            // The top edge sits 1dp above the vertical centre, so the 2dp bar straddles it; on a
            // 20dp-high canvas the bar spans 9dp to 11dp.
            val gap: Float = size.height / 2 - offset
            val middle: Float = size.width / 2
            val halfWidth: Float = 15.dp.toPx()

            drawRoundRect(
                color = color,
                topLeft = Offset(middle - halfWidth, gap),
                size = Size(halfWidth * 2, lineThickness),
                cornerRadius = CornerRadius(offset, offset)
            )
        }
}
