/*
 * Draws one dot per pager page in a row and tints and sizes each dot by how much of it is the
 * current page. During a scroll, the current page's dot fades and shrinks while the neighbour in
 * the scroll direction grows, both driven by the pager's offset fraction. At rest, only the
 * current page's dot is full size and colour. Every value is read from the pager state on each
 * composition.
 */
package ru.dratevik.uikit.pageindicator

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.abs

import ru.dratevik.uikit.colors.AppColors

/**
 * Индикатор/пагинация для HorizontalPager
 */
@Composable
fun PageIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    activeColor: Color = Color.Black,
    inactiveColor: Color = AppColors.scrimStrong,
    dotSize: Dp = 8.dp,
    spacing: Dp = 4.dp,
    strokeWidth: Dp = 2.dp
) {

    // The gap between dot slots comes from strokeWidth; spacing instead sets the smallest dot
    // diameter.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(strokeWidth),
        verticalAlignment = Alignment.Top
    ) {
        repeat(pagerState.pageCount) { iteration ->

            val scrollInProgress = pagerState.isScrollInProgress
            val offsetFraction = pagerState.currentPageOffsetFraction

            // A positive fraction means the scroll is heading to the next page, otherwise to the
            // previous one; at the first page that gives -1, which matches no dot.
            val nextPageIndex =
                if (offsetFraction > 0) pagerState.currentPage + 1 else {
                    pagerState.currentPage - 1
                }

            // цвета и анимация
            val fraction = if (scrollInProgress && iteration == pagerState.currentPage) {
                // Example: an offset fraction of 0.3 gives the current dot 0.7 and the neighbour
                // 0.3, so the two always sum to 1.
                1f - abs(offsetFraction)
            } else if (scrollInProgress && iteration == nextPageIndex) {
                abs(offsetFraction)
            } else if (!scrollInProgress && pagerState.currentPage == iteration) {
                1f
            } else {
                0f
            }

            val color = androidx.compose.ui.graphics.lerp(inactiveColor, activeColor, fraction)
            // With the defaults of 8dp and 4dp, a fraction of 0 gives a 4dp dot, 0.5 gives 6dp and
            // 1 gives 8dp.
            val sizeRange = dotSize - spacing
            val indicatorSize = spacing + sizeRange * fraction

            // Each slot keeps a fixed dotSize, so the row width stays the same while the dots
            // inside it change size.
            Box(Modifier.size(dotSize), contentAlignment = Alignment.TopStart) {
                Spacer(Modifier.size(indicatorSize).clip(CircleShape).background(color).align(
                    Alignment.Center))
            }

        }
    }
}
