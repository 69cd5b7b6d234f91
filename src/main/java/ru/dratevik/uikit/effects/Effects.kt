/*
 * Provides two click modifiers that drop the default press indication: one leaves the element
 * still, the other shrinks it to 95% while pressed and animates it back to full size on release.
 */
package ru.dratevik.uikit.effects

import androidx.compose.foundation.clickable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.scale

/*
Clickable без анимации нажатия
 */
fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit) = composed {
    // The null indication with a remembered interaction source removes the ripple, and composed
    // gives each modified element its own source.
    clickable(
        enabled = enabled,
        indication = null,
        interactionSource = remember { MutableInteractionSource() },
        onClick = onClick
    )
}

/**
 * Clickable that shrinks the element slightly while it is pressed and springs back on release.
 */
fun Modifier.bugBounce(enabled: Boolean = true, onClick: () -> Unit) = composed {
    val interactionSource = remember { MutableInteractionSource() }
    // The press state is read from the same source passed to clickable below, so only presses on
    // this element drive the scale.
    val pressed by interactionSource.collectIsPressedAsState()
    // When the element is disabled the target stays 1f, so a press never shrinks it.
    val scale by animateFloatAsState(if (pressed && enabled) 0.95f else 1f, label = "bugBounce")
    scale(scale).clickable(
        enabled = enabled,
        indication = null,
        interactionSource = interactionSource,
        onClick = onClick
    )
}
