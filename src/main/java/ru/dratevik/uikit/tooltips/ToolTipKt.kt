/*
 * Draws a text tooltip with a triangle arrow and shows it in a popup above a target view.
 * ToolTipPopup works out visibility from its flag and the text. It then passes ToolTip to
 * AboveViewPopup along with the target coordinates and the dismiss callback. ToolTip stacks the
 * arrow and a rounded, surface-colored text box in a centered column at most 200dp wide. It puts
 * the arrow above or below the text and shifts it sideways based on the given size and pixel
 * offset.
 */
@file:JvmName("ToolTipKt")

package ru.dratevik.uikit.tooltips

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R
import ru.dratevik.uikit.popup.AboveViewPopup
import ru.dratevik.uikit.textview.TextStyles

@Composable
fun ToolTip(
    text: String,
    modifier: Modifier,
    size: DpSize,
    offset: Int,
    showUpArrow: Boolean
) {
    val shape = RoundedCornerShape(10.dp)
    val textColor = MaterialTheme.colorScheme.onSurface
    val density = LocalDensity.current
    // The offset is in pixels and comes out negated: -30 becomes 30 and 30 becomes -30. The result
    // is then turned into dp with the current density, so 30px at density 2 gives 15dp.
    val arrowOffset = with(density) { (if (offset <= 0) Math.abs(offset) else -offset).toDp() }
    val arrowHorizontalPadding = 8.dp
    // Example: a width of 100dp with an arrowOffset of 15dp gives 50 + 15 - 8 = 57dp. The arrow is
    // moved by this amount from the column's centered position.
    val arrowXPosition = (size.width / 2) + arrowOffset - arrowHorizontalPadding
    Column(
        modifier = modifier.widthIn(max = 200.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (showUpArrow) {
            Icon(
                painterResource(R.drawable.ic_triangle_up_compose),
                null,
                Modifier.offset(x = arrowXPosition),
                tint = Color.Unspecified
            )
        }
        // The background is painted as a rectangle, so the clip before it is what rounds the box's
        // corners.
        Text(
            text,
            Modifier
                .clip(shape)
                .background(MaterialTheme.colorScheme.surface, RectangleShape)
                .padding(horizontal = 10.dp, vertical = 6.dp)
                .testTag("ToolTipTag:HINT_TEXT"),
            color = textColor,
            style = TextStyles.tooltip.copy(textAlign = TextAlign.Center)
        )

        // Without the up arrow, the down arrow goes under the text instead.
        if (!showUpArrow) {
            Icon(
                painterResource(R.drawable.ic_triangle_down_compose),
                null,
                Modifier.offset(x = arrowXPosition),
                tint = Color.Unspecified
            )
        }
    }
}

@Composable
fun ToolTipPopup(
    text: String?,
    showToolTip: Boolean,
    targetCoordinates: LayoutCoordinates?,
    modifier: Modifier = Modifier,
    onDismissRequest: Function0<Unit>
) {
    // The tooltip stays hidden for null or empty text, even when showToolTip is true.
    val isVisible = (showToolTip && !text.isNullOrEmpty())

    AboveViewPopup(targetCoordinates, isVisible, onDismissRequest) {
        // A zero size and zero offset give an arrowXPosition of 0 + 0 - 8 = -8dp. The up arrow
        // therefore sits 8dp left of the column's center.
        ToolTip(
            text.orEmpty(),
            modifier,
            DpSize.Zero,
            0,
            true
        )
    }
}
