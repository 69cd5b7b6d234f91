/*
 * Draws a tappable row with a two-state checkbox icon followed by caller content, cross-fading
 * between a checked and an unchecked drawable. CheckBoxText keeps no checked state of its own: it
 * reads checked from the caller and reports the toggled value through onCheckedChange, so the icon
 * changes only when the caller recomposes with the new value. CheckBoxIcon does the drawing and
 * can also be used on its own.
 */
package ru.dratevik.uikit.checkbox

import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R

@Composable
fun CheckBoxText(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes setIconRes: Int = R.drawable.ic_checkbox_set_compose,
    @DrawableRes offsetIconRes: Int = R.drawable.ic_checkbox_offset_compose,
    content: @Composable BoxScope.() -> Unit
) {
    // Remembered so the same interaction source survives recomposition; it is passed to clickable
    // with indication = null, so the row shows no press ripple.
    val source = remember { MutableInteractionSource() }

    // The whole row, content included, is the click target, and each tap reports the opposite of
    // the current value, e.g. checked = true calls onCheckedChange(false).
    Row(
        modifier = modifier.clickable(
            interactionSource = source,
            indication = null,
            onClick = { onCheckedChange(checked.not()) }
        ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The Row aligns to the top, but the icon and content each override this with
        // CenterVertically, so they stay centred against each other whatever the content height.
        CheckBoxIcon(
            checked = checked,
            modifier = Modifier.padding(end = 10.dp).align(Alignment.CenterVertically),
            setIconRes = setIconRes,
            offsetIconRes = offsetIconRes
        )

        Box(
            modifier = Modifier.align(Alignment.CenterVertically)
        ) {
            content()
        }
    }
}

@Composable
fun CheckBoxIcon(
    checked: Boolean,
    modifier: Modifier,
    @DrawableRes setIconRes: Int = R.drawable.ic_checkbox_set_compose,
    @DrawableRes offsetIconRes: Int = R.drawable.ic_checkbox_offset_compose
) {
    Box(
        modifier = modifier
    ) {
        // Both images are stacked in one Box and only one is visible when settled; on a change one
        // fades out while the other fades in, so both are drawn overlapping for the fade.
        AnimatedVisibility(
            visible = checked,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // With a null content description, accessibility services get no label from the icon
            // itself.
            Image(
                painter = painterResource(id = setIconRes),
                contentDescription = null,
                modifier = Modifier
            )
        }

        AnimatedVisibility(
            visible = checked.not(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Image(
                painter = painterResource(id = offsetIconRes),
                contentDescription = null,
                modifier = Modifier
            )
        }
    }
}
