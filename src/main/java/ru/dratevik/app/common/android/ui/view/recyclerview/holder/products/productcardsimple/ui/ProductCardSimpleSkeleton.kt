/*
 * Draws a loading placeholder for a simple product card from SkeletonRenderUtil.PlaceholderBox
 * blocks that differ only in shape and size. It stacks a tall full-width block, three thin lines,
 * then a short bar and a full-width pill at the bottom.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun Skeleton(
    modifier: Modifier,
    height: Dp = 128.dp
) {
    Column(
        modifier = modifier,
    ) {
        // The top block spans the full width at the height parameter, 128 dp unless the caller
        // passes another value.
        val modifCol = Modifier.fillMaxWidth().height(height)
        SkeletonRenderUtil.PlaceholderBox(shape = RoundedCornerShape(10.dp), modifier = modifCol)
        // The three 12 dp lines take 0.4, 0.6 and 0.45 of the column width, so their right edges
        // are ragged. Each line sits 6 dp below the one before it.
        SkeletonRenderUtil.PlaceholderBox(
            shape = RoundedCornerShape(10.dp),
            modifier = Modifier
                .padding(top = 6.dp)
                .fillMaxWidth(0.4f)
                .height(12.dp)
        )
        SkeletonRenderUtil.PlaceholderBox(
            shape = RoundedCornerShape(10.dp),
            modifier = Modifier
                .padding(top = 6.dp)
                .fillMaxWidth(0.6f)
                .height(12.dp)
        )
        SkeletonRenderUtil.PlaceholderBox(
            shape = RoundedCornerShape(10.dp),
            modifier = Modifier
                .padding(top = 6.dp)
                .fillMaxWidth(0.45f)
                .height(12.dp)
        )
        // Weight 1 lets this spacer absorb the column's leftover height. This pushes the last two
        // blocks to the bottom when the caller's modifier gives the column a bounded height.
        Spacer(modifier = Modifier
            .weight(1f)
            .padding(top = 100.dp))
        // A 20 dp corner on a 20 dp tall bar is clamped to half the height, so the bar gets fully
        // round ends.
        SkeletonRenderUtil.PlaceholderBox(
            shape = RoundedCornerShape(20.dp),
            modifier = Modifier
                .fillMaxWidth(0.38f)
                .height(20.dp)
        )
        // RoundedCornerShape(50) is a percentage, so the 40 dp tall pill gets a 20 dp radius and
        // fully round ends.
        SkeletonRenderUtil.PlaceholderBox(
            shape = RoundedCornerShape(50),
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(1f)
                .height(40.dp)
        )
    }
}
