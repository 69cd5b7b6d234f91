/*
 * Draws a single-line row with a pale-mint bundle name badge and an optional count badge, and
 * reports the bundle view action through handleAction when the product key first appears and again
 * on each tap. The row and the count badge report their pixel widths after layout. An effect keyed
 * on the count width then caps the name badge at the space left over. Until that happens, the name
 * badge is capped at 200 dp.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.math.roundToInt
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ViewBundleAction
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

@Composable
fun ProductCardSimpleBundlesItem(
    data: ProductCardSimple,
    handleAction: (ViewBundleAction) -> Unit,
    modifier: Modifier
) {
    // Keyed on the product, so the bundle view is reported once per product shown, not on each
    // recomposition.
    LaunchedEffect(key1 = data.key) {
        handleAction(data.viewBundleAction)
    }

    val (bundleName, bundleCount, viewAction) = Triple(
        first = data.bundleInfo,
        second = data.bundleCount,
        third = data.viewBundleAction,
    )

    val density = LocalDensity.current

    // Pixel widths written from layout callbacks; both stay 0 until measured.
    val containerWidth = remember { mutableIntStateOf(0) }
    val bundleCountWidth = remember { mutableIntStateOf(0) }
    // Unlike the two pixel values above, this is read as dp, so the name badge starts capped at
    // 200 dp.
    val bundleNameWidth = remember { mutableIntStateOf(200) }

    // With a hidden name nothing is drawn, but the effect above has already been launched, so the
    // view is still reported.
    if (bundleName !is Hidable.Data) return
    val interactionSource = remember { MutableInteractionSource() }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = { handleAction(data.viewBundleAction) }
            )
            .onGloballyPositioned {
                // Rewritten on every placement, but the width effect below is keyed only on the
                // count width, so a container width change alone does not rerun it.
                containerWidth.intValue = it.size.width
            },
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = bundleName.value,
            modifier = Modifier
                .widthIn(0.dp, bundleNameWidth.intValue.dp)
                .clip(shape = RoundedCornerShape(60.dp))
                .background(AppColors.paleMint, RectangleShape)
                .padding(horizontal = 10.dp)
                .testTag("ProductCardSimpleBundlesItem_FirstText"),
            color = MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.badgeText
        )

        // With a hidden count, bundleCountWidth stays 0, so the width effect does nothing and the
        // name keeps its 200 dp cap.
        if (bundleCount is Hidable.Data) {
            Text(
                text = bundleCount.value,
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(60.dp))
                    .background(AppColors.paleMint, RectangleShape)
                    .padding(horizontal = 10.dp)
                    .onGloballyPositioned {
                        bundleCountWidth.intValue = it.size.width
                    }
                    .testTag("ProductCardSimpleBundlesItem_SecondText"),
                color = MaterialTheme.colorScheme.onSurface,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = TextStyles.badgeText
            )
        }
    }

    // Limits the first label to the space left next to the measured second label
    LaunchedEffect(bundleCountWidth.intValue) {
        // Zero means the count badge is hidden or has not been measured yet.
        if (bundleCountWidth.intValue > 0) {
            val bundlesTextAdjustWidth =
                containerWidth.intValue - bundleCountWidth.intValue
            // Converts pixels to dp using the screen density, e.g. a 600 px row minus a 150 px
            // count badge leaves 450 px, which is 225 dp at density 2.
            val newFirstTextViewWidth = with(density) {  bundlesTextAdjustWidth.toDp().value }
            // Rounds to a whole dp because the state holds an Int.
            bundleNameWidth.intValue = newFirstTextViewWidth.roundToInt()
        }
    }
}
