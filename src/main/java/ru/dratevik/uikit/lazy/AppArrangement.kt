/*
 * Provides a vertical arrangement that spaces items like spacedBy but always pins the last item to
 * the bottom edge of the available height.
 */
package ru.dratevik.uikit.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

object AppArrangement {

    /**
     * Копия Arrangement.spacedBy() + сдвигает последний элемент в самый низ
     *
     * @param space expected to be non-negative value
     */
    fun lastItemToBottomAndSpacedBy(space: Dp): Arrangement.Vertical = object : Arrangement.Vertical {
        override val spacing = space

        override fun Density.arrange(
            totalSize: Int,
            sizes: IntArray,
            outPositions: IntArray
        ) {
            if (sizes.isEmpty()) return
            val spacePx = space.roundToPx()

            var runningSize = 0
            sizes.forEachIndexed { index, size ->
                if (index == sizes.size - 1) {
                    // The last item ignores the running position, so any free space ends up
                    // between it and the item before it.
                    outPositions[index] = totalSize - size
                } else {
                    outPositions[index] = runningSize.coerceAtMost(totalSize - size) + outPositions[index]
                    // The gap is clipped so it never pushes past totalSize. Example: totalSize
                    // 100, sizes 10, 20, 30, 8px space and zero-filled outPositions give positions
                    // 0, 18 and 70.
                    runningSize = spacePx.coerceAtMost(totalSize - outPositions[index] - size)
                    runningSize += size + outPositions[index]
                }
            }
        }
    }

}
