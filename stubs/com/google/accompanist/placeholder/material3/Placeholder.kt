// Stand-in for accompanist placeholder-material3 (not served): hands on to the served core
// placeholder with Material 3 colours and shape.
package com.google.accompanist.placeholder.material3

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.isSpecified
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.fade as coreFade
import com.google.accompanist.placeholder.placeholder as corePlaceholder

/**
 * Draws a Material 3 placeholder through the core placeholder, but unlike the accompanist
 * placeholder-material3 version it takes no fade transition specs.
 */
fun Modifier.placeholder(
    visible: Boolean,
    color: Color = Color.Unspecified,
    shape: Shape? = null,
    highlight: PlaceholderHighlight? = null,
): Modifier = composed {
    corePlaceholder(
        visible = visible,
        color = if (color.isSpecified) color else
            MaterialTheme.colorScheme.onSurface.copy(alpha = 0.1f).compositeOver(MaterialTheme.colorScheme.surface),
        shape = shape ?: MaterialTheme.shapes.small,
        highlight = highlight,
    )
}

@Composable
fun PlaceholderHighlight.Companion.fade(
    highlightColor: Color = MaterialTheme.colorScheme.surface.copy(alpha = 0.3f),
): PlaceholderHighlight = coreFade(highlightColor)
