/*
 * Paints an element with a sweep gradient in three chip colors and slides the gradient's centre
 * along the element's top edge without end, which gives a loading shimmer. The element's measured
 * width sets how far the centre travels, so the layout result feeds the animation.
 */
package ru.dratevik.uikit.shimmer

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import ru.dratevik.uikit.colors.AppColors

/**
 * composed gives each element that uses this modifier its own remembered size and its own
 * transition.
 */
fun Modifier.animationShimmer() = composed {
    // Size of the shimmering element, updated once it is laid out
    var size by remember { mutableStateOf(IntSize.Zero) }
    val transition = rememberInfiniteTransition(label = "transition")
    // The centre's x runs from -2 to 2 widths every 3000 ms and then restarts. For a 100 px wide
    // element that is -200 to 200. Before the first layout the size is zero, so both bounds are 0.
    val startOffsetX by transition.animateFloat(
        initialValue = -2 * size.width.toFloat(),
        targetValue = 2 * size.width.toFloat(),
        animationSpec = infiniteRepeatable(
            animation = tween(3_000)
        ),
        label = "startOffsetX"
    )

    background(
        brush = Brush.sweepGradient(
            listOf(
                AppColors.chip20,
                AppColors.chip,
                AppColors.chip30
            ),
            center = Offset(startOffsetX, 0f)
        ),
        shape = RoundedCornerShape(5.dp)
    ).onGloballyPositioned {
        size = it.size
    }
}

/** The same shimmer as [animationShimmer]. */
fun Modifier.makeAnimationShimmer() = animationShimmer()
