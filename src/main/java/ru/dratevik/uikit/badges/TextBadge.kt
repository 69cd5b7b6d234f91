/*
 * Draws pill-shaped text badges that can open a tooltip anchored to themselves. Each badge keeps a
 * saved show flag and its last layout coordinates. A tap sets the flag, onGloballyPositioned
 * records where the badge sits, and both values go to ToolTipPopup. The popup's dismiss callback
 * clears the flag again. The two badges differ in how they size and place their text and in the
 * tooltip text they pass.
 */
package ru.dratevik.uikit.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp
import ru.dratevik.uikit.textview.TextStyles
import ru.dratevik.uikit.tooltips.ToolTipPopup

/**
 * Rounded badge, 20 dp high and as wide as its title. A tap opens the tooltip only when the
 * tooltip text is non-empty.
 */
@Composable
fun TextBadgeWithTooltip(
    title: String,
    background: Color,
    modifier: Modifier,
    tooltip: String?,
) {
    // Kept with rememberSaveable so an open tooltip stays open across configuration changes; plain
    // remember would reset it to false.
    val showTooltip = rememberSaveable { mutableStateOf(false) }
    // Layout coordinates can't be saved, so plain remember is used; the value stays null until the
    // first layout pass, and the popup gets that null before then.
    val coordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Pairing this source with indication = null makes the badge clickable without any ripple or
    // press highlight.
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .height(20.dp)
            .clip(RoundedCornerShape(60.dp))
            .background(background)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
            ) {
                if (!tooltip.isNullOrEmpty()) {
                    showTooltip.value = true
                }
            }
            .onGloballyPositioned {
                // This is refreshed on every layout change, so the popup anchors to where the
                // badge is now, not where it first appeared.
                coordinates.value = it
            },
        contentAlignment = Alignment.TopCenter,
    ) {
        // The title is centred in the fixed 20 dp height; includeFontPadding = false drops
        // Android's extra font padding so the text fits that height.
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 10.dp)
                .offset(y = 1.665.dp),
            color = MaterialTheme.colorScheme.onSurface,
            style = TextStyles.badgeText.copy(
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
        )
        // ToolTipPopup is composed inside the Box and reads the current flag and coordinates on
        // each recomposition. Dismissing it resets the flag, so the next tap can reopen it.
        ToolTipPopup(
            text = tooltip,
            showToolTip = showTooltip.value,
            targetCoordinates = coordinates.value,
            onDismissRequest = { showTooltip.value = false },
        )
    }
}

/**
 * Unlike TextBadgeWithTooltip, height also follows the text and padding, and every tap sets the
 * tooltip flag.
 */
@Composable
fun TextBadge(
    title: String,
    background: Color,
    modifier: Modifier,
) {
    val showTooltip = rememberSaveable { mutableStateOf(false) }
    val coordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val interactionSource = remember { MutableInteractionSource() }
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(60.dp))
            .background(background)
            .clickable(
                interactionSource = interactionSource,
                indication = null,
            ) {
                showTooltip.value = true
            }
            .onGloballyPositioned {
                coordinates.value = it
            },
        contentAlignment = Alignment.TopCenter,
    ) {
        // With no fixed height, the badge height comes from 5 dp top and 2 dp bottom padding
        // around the text. The test tag lets UI tests find the title node.
        Text(
            text = title,
            modifier = Modifier
                .padding(top = 5.dp, bottom = 2.dp)
                .padding(horizontal = 10.dp)
                .testTag("TextBadgeTag:TEXT_VALUE"),
            color = MaterialTheme.colorScheme.onSurface,
            style = TextStyles.badgeText.copy(
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            ),
        )
        // The popup is passed null text, so it receives only the flag and the anchor.
        ToolTipPopup(
            text = null,
            showToolTip = showTooltip.value,
            targetCoordinates = coordinates.value,
            onDismissRequest = { showTooltip.value = false },
        )
    }
}
