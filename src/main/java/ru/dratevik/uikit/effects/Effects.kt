package ru.dratevik.uikit.effects

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/*
Clickable без анимации нажатия
 */
fun Modifier.clickable(enabled: Boolean = true, onClick: () -> Unit) = composed {
    // The inner call resolves to the foundation overload, not itself; composed lets remember keep
    // one interaction source per element.
    clickable(
        enabled = enabled,
        indication = null,
        interactionSource = remember { MutableInteractionSource() },
        onClick = onClick
    )
}
