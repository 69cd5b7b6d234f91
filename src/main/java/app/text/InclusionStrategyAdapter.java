/*
 * Adapts a two-argument Kotlin function to Android's Layout.TextInclusionStrategy, so
 * isSegmentInside answers by calling the block with the line and segment rectangles.
 */
package app.text;

import android.graphics.RectF;
import android.text.Layout;

import androidx.compose.ui.text.android.AndroidLayoutApi34;

import kotlin.jvm.functions.Function2;

public final class InclusionStrategyAdapter implements Layout.TextInclusionStrategy {
    public final Function2 block;

    public InclusionStrategyAdapter(Function2 block) {
        this.block = block;
    }

    @Override
    public final boolean isSegmentInside(RectF lineBounds, RectF segmentBounds) {
        AndroidLayoutApi34 layoutApi = AndroidLayoutApi34.INSTANCE;
        // The result is cast to Boolean and unboxed, so a block that returns null or a non-Boolean
        // throws here.
        return (Boolean) this.block.invoke(lineBounds, segmentBounds);
    }
}
