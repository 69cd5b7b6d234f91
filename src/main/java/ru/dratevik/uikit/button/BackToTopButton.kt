/*
 * Shows a floating action button with an up-arrow icon that slides vertically into view while
 * visible is true and back out when it turns false. The caller owns both visibility and the click,
 * and modifier goes on the animated wrapper rather than on the button.
 */
package ru.dratevik.uikit.button

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun BackToTopButton(visible: Boolean, modifier: Modifier, onClick: () -> Unit) {
    val density = LocalDensity.current
    // Slides in and out past the bottom edge, with an extra offset in pixels
    val enterTransition = slideInVertically { fullHeight -> fullHeight + with(density) { 16.dp.roundToPx() } }
    // The offset lambda returns fullHeight plus 16dp in pixels: for a 56px-tall button at density
    // 2 that is 56 + 32 = 88px, so the button starts and ends wholly beyond its own height.
    val exitTransition = slideOutVertically { fullHeight -> fullHeight + with(density) { 16.dp.roundToPx() } }

    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = enterTransition,
        exit = exitTransition,
        content = {
            FloatingActionButton(onClick = onClick) {
                Icon(imageVector = Icons.Filled.KeyboardArrowUp, contentDescription = null)
            }
        }
    )
}
