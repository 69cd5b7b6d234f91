/*
 * Wraps accompanist's placeholder modifier in a Box, so product card skeletons share one fade
 * style while callers choose shape and size.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material3.fade
import com.google.accompanist.placeholder.material3.placeholder

/**
 * Skeleton pieces of the product card: boxes drawn as fading placeholders while data loads.
 */
object SkeletonRenderUtil {

    @Composable
    fun PlaceholderBox(shape: Shape, modifier: Modifier) {
        // Visible is fixed to true, so the placeholder always covers the box; an empty Box is
        // sized only by the modifier.
        Box(
            modifier = modifier.placeholder(
                visible = true,
                shape = shape,
                highlight = PlaceholderHighlight.fade()
            )
        )
    }
}
