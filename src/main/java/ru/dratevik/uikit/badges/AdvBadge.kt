/*
 * Draws a small clickable advertising pill made of a localized label followed by an icon.
 * HorizontalBadges places it for each AdvBadge state and passes its own click handler as onCLick.
 * The composable keeps no state except a remembered interaction source, so the click handling
 * stays stable across recompositions.
 */
package ru.dratevik.uikit.badges

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

@Composable
fun AdvBadge(
    modifier: Modifier = Modifier,
    onCLick: () -> Unit
) {
    // Remembered so that the same source is reused on each recomposition; with indication set to
    // null below, a tap shows no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // The 60.dp corner radius is larger than half of the 20.dp height, so the clip makes both ends
    // fully round; the rectangular background is then cut to that pill outline.
    Row(
        modifier = modifier
            .height(20.dp)
            .clip(shape = RoundedCornerShape(size = 60.dp))
            .background(
                color = AppColors.lightGray,
                shape = RectangleShape
            )
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { onCLick() }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Each child centers itself vertically, which overrides the Row's Top alignment inside the
        // fixed 20.dp height.
        Text(
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .padding(start = 8.dp),
            style = TextStyles.badge,
            text = stringResource(R.string.advertising),
            color = AppColors.mistBlue
        )
        // The icon has no content description, so accessibility services read only the text label.
        Image(
            modifier = Modifier
                .align(alignment = Alignment.CenterVertically)
                .padding(horizontal = 4.dp),
            painter = painterResource(R.drawable.ic_badge_adv),
            contentDescription = null
        )
    }
}
