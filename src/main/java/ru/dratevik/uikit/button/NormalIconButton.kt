package ru.dratevik.uikit.button

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * A 40dp icon button showing the painter on backgroundColor, tinted with accessoryColor
 * (unspecified keeps the painter's own colours).
 */
@Composable
fun renderPainterIconButton(
    resource: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    backgroundColor: Color = Color.Transparent,
    accessoryColor: Color = Color.Unspecified,
) {
    IconButton(
        onClick = onClick,
        modifier = modifier,
        colors = IconButtonDefaults.iconButtonColors(containerColor = backgroundColor),
    ) {
        Icon(painter = resource, contentDescription = null, tint = accessoryColor)
    }
}

/** The same button with the tint given first. */
@Composable
fun renderPainterIconButton(
    iconRes: Painter,
    accessoryColor: Color,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) = renderPainterIconButton(
    resource = iconRes,
    onClick = onClick,
    modifier = modifier,
    accessoryColor = accessoryColor,
)
