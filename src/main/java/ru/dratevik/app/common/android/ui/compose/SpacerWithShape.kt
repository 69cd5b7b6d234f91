package ru.dratevik.app.common.android.ui.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import ru.dratevik.uikit.shimmer.animationShimmer

/**
 * Skeleton block: a shimmering Spacer clipped to rounded corners of this many dp. The size comes
 * from [modifier]. (Readable form of the compiled FormatHelpers.spacerWithShape.)
 */
@Composable
fun Float.spacerWithShape(modifier: Modifier = Modifier) {
    Spacer(modifier.clip(RoundedCornerShape(this.dp)).animationShimmer())
}

/** Same skeleton block with the corner radius given as a Dp. */
@Composable
fun spacerWithShape(cornerRadius: Dp, modifier: Modifier = Modifier) {
    Spacer(modifier.clip(RoundedCornerShape(cornerRadius)).animationShimmer())
}
