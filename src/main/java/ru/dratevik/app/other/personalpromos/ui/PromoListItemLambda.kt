/*
 * Shows one of two icons for a checkbox state and animates between them whenever checked changes.
 */
package ru.dratevik.app.other.personalpromos.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource

@Composable
fun CheckBoxStateIcon(
    checked: Boolean,
    checkedIconRes: Int,
    uncheckedIconRes: Int,
) {
    Box {
        // Both images are stacked in the Box, so on a toggle one animates out while the other
        // animates in. The tags tell tests which icon is showing, and the null descriptions mark
        // both icons as decorative.
        AnimatedVisibility(visible = checked) {
            Image(
                painter = painterResource(checkedIconRes),
                contentDescription = null,
                modifier = Modifier.testTag("CheckBoxStateTag:CHECKED"),
            )
        }
        AnimatedVisibility(visible = !checked) {
            Image(
                painter = painterResource(uncheckedIconRes),
                contentDescription = null,
                modifier = Modifier.testTag("CheckBoxStateTag:UNCHECKED"),
            )
        }
    }
}
