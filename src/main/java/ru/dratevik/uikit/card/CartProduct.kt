/*
 * Draws basket entries in Compose: CartProduct chooses a shimmering skeleton or, for loaded data,
 * stacks one CartProductItem per product in the group, each made of a check box, an image and a
 * column holding details and price controls. Every click handler is a small callback object
 * remembered per product and onAction, so all user actions leave through the single onAction
 * callback. PriceSection keeps two pieces of local UI state, one for the delete confirmation sheet
 * and one for the counter tooltip, and passes them to its click and reset objects. The sheet is
 * shown whenever the first flag is true.
 */
package ru.dratevik.uikit.card

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R
import ru.dratevik.uikit.AppDefaults
import ru.dratevik.uikit.checkbox.CheckBoxIcon
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.control.CounterCart
import ru.dratevik.uikit.dialog.BaseButtonSheetDialogContent
import ru.dratevik.uikit.icon.FavoriteIcon
import ru.dratevik.uikit.image.RemoteImage
import ru.dratevik.uikit.shimmer.animationShimmer
import ru.dratevik.uikit.textview.TextStyles

/**
 * One basket entry: a shimmering placeholder while it loads, else a row for each price type of
 * the product.
 */
@Composable
fun CartProduct(
    state: CartProductState,
    modifier: Modifier = Modifier,
    onAction: (CartProductAction) -> Unit,
) {
    // Skeleton draws the placeholder with the caller's modifier; Data draws its group in a
    // full-width column with 12dp between entries.
    when (state) {
        is CartProductState.Skeleton -> CartProductSkeleton(modifier)
        is CartProductState.Data -> Column(
            modifier = modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The index becomes the position used in the test tags below, so rows are tagged
            // ITEM_0, ITEM_1 and so on in group order; an empty group draws an empty column.
            state.group.forEachIndexed { position, product ->
                CartProductItem(product, position, onAction)
            }
        }
    }
}

/**
 * A placeholder sized like a loaded row: an 80dp square where the image goes and two 16dp bars,
 * the second half as wide as the first, all shimmering.
 */
@Composable
fun CartProductSkeleton(modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Spacer(Modifier.size(80.dp).clip(AppDefaults.smallShape).animationShimmer())
        // weight(1f) gives the bars the width left after the square and the 12dp gap.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Spacer(Modifier.fillMaxWidth().height(16.dp).clip(RoundedCornerShape(8.dp)).animationShimmer())
            Spacer(Modifier.fillMaxWidth(0.5f).height(16.dp).clip(RoundedCornerShape(8.dp)).animationShimmer())
        }
    }
}

/**
 * The check box marks the price type for checkout; the image opens the product. An unavailable
 * product is dimmed.
 */
@Composable
fun CartProductItem(
    product: CartProductState.Data.Product,
    position: Int,
    onAction: (CartProductAction) -> Unit,
) {
    // Both objects are remembered with onAction and product as keys, so a new callback object is
    // made only when one of them changes, not on every recomposition.
    val open = remember(onAction, product) { CartProductActionLambda(onAction, product, 0) }
    val check = remember(onAction, product) { CartProductActionLambda(onAction, product, 2) }
    // Test tags carry the position so UI tests can find a row by index; the check box tag has no
    // index and repeats on every row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .testTag("CartProductTag:ITEM_$position"),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // The box only reflects product.isChecked, so its look changes once new state arrives with
        // a new product, not from the click itself.
        CheckBoxIcon(
            checked = product.isChecked,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .testTag("CartProductTag:CHECK_BOX")
                .clickable { check.invoke() },
        )
        // clickable follows clip, so the click ripple stays inside the rounded 80dp square; alpha
        // dims the image of an unavailable product.
        RemoteImage(
            url = product.imageUrl,
            modifier = Modifier
                .size(80.dp)
                .alpha(product.alpha)
                .clip(AppDefaults.smallShape)
                .clickable { open.invoke() },
        )
        // Takes the width left after the check box, the image and the two 12dp gaps.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            ProductDetails(product, position, onAction)
            PriceSection(product, position, onAction)
        }
    }
}

/**
 * Name, favourite toggle and, when set, why the product can't be bought or its expiry date.
 */
@Composable
fun ProductDetails(
    product: CartProductState.Data.Product,
    position: Int,
    onAction: (CartProductAction) -> Unit,
) {
    // Remembered with the same keys as the row's callbacks; the favourite click reaches onAction
    // only through this object.
    val favorite = remember(onAction, product) { CartProductActionLambda(onAction, product, 1) }
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // weight(1f) lets the name shrink and end in an ellipsis after two lines while the
        // favourite icon keeps its own size.
        Text(
            text = product.name,
            modifier = Modifier.weight(1f).alpha(product.alpha).testTag("CartProductTag:NAME_$position"),
            color = MaterialTheme.colorScheme.onSurface,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = TextStyles.body,
        )
        FavoriteIcon(
            isFavorite = product.isFavorite,
            modifier = Modifier.testTag("CartProductTag:FAVORITE_$position"),
            onCLick = { favorite.invoke() },
        )
    }
    // Prefers a non-empty unavailable message over the expiry date: with unavailableMessage "" and
    // dateExpired set, the date is shown; with both null or empty, no note is drawn.
    val note = product.unavailableMessage?.takeIf { it.isNotEmpty() } ?: product.dateExpired
    if (!note.isNullOrEmpty()) {
        Text(text = note, color = AppColors.mistBlue, style = TextStyles.caption)
    }
}

/**
 * Prices and the counter. Minus on the last item asks before removing it; plus at the basket
 * limit shows the limit tooltip instead of adding.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PriceSection(
    product: CartProductState.Data.Product,
    position: Int,
    onAction: (CartProductAction) -> Unit,
) {
    // Both flags live only in this composable and are remembered without keys, so they survive
    // recomposition and product changes but reset when it leaves the composition.
    val confirmDelete: MutableState<Boolean> = remember { mutableStateOf(false) }
    val tooltip: MutableState<Boolean> = remember { mutableStateOf(false) }
    // minus and delete share confirmDelete while plus gets tooltip; each object is rebuilt only
    // when product or onAction changes.
    val minus = remember(product, onAction) { CartProductClickLambda(product, onAction, confirmDelete, 0) }
    val plus = remember(product, onAction) { CartProductClickLambda(product, onAction, tooltip, 1) }
    val delete = remember(product, onAction) { CartProductClickLambda(product, onAction, confirmDelete, 2) }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f).alpha(product.alpha)) {
            // While isVisibleSkeletonPrice is set, one shimmering 80dp bar replaces all price
            // lines, but the counter is still drawn.
            if (product.isVisibleSkeletonPrice) {
                Spacer(Modifier.width(80.dp).height(16.dp).clip(RoundedCornerShape(8.dp)).animationShimmer())
            } else {
                // totalPriceText is shown when present; when it is null the unit priceText is used
                // instead.
                Text(
                    text = product.totalPriceText ?: product.priceText,
                    modifier = Modifier.testTag("CartProductTag:PRICE_$position"),
                    color = MaterialTheme.colorScheme.onSurface,
                    style = TextStyles.textSize16Bold,
                )
                // The old price and sale text appear only when isSaleVisible is set; a null in
                // either is drawn as an empty string rather than the text "null".
                if (product.isSaleVisible) {
                    Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                        Text(
                            text = product.totalPriceOldText.orEmpty(),
                            color = AppColors.mistBlue,
                            style = TextStyles.caption.copy(textDecoration = TextDecoration.LineThrough),
                        )
                        Text(text = product.totalSaleText.orEmpty(), color = AppColors.blue, style = TextStyles.caption)
                    }
                }
            }
        }
        // An unavailable product gets no counter, so minus and plus can't be pressed; the price
        // column still fills the row through its weight.
        if (product.isAvailable) {
            // The tooltip flag decides whether the counter shows its tooltip; a dismiss request
            // passes that flag to a ResetStateLambda and invokes it.
            CounterCart(
                count = product.countBasket,
                maxCount = product.maxCountBasket,
                tooltipVisible = tooltip.value,
                modifier = Modifier.testTag("CartProductTag:COUNTER_$position"),
                onCLickMinus = { minus.invoke() },
                onCLickPlus = { plus.invoke() },
                onDismissRequest = { ResetStateLambda(tooltip, 0).invoke() },
            )
        }
    }
    // The confirmation sheet exists only while confirmDelete is true; it sits outside the Row, so
    // it takes no part in the row layout.
    if (confirmDelete.value) {
        // One lambda serves both the sheet's own dismiss and the cancel button, so both paths pass
        // confirmDelete to the same ResetStateLambda; the trailing Unit makes its type () -> Unit
        // whatever invoke returns.
        val dismiss = { ResetStateLambda(confirmDelete, 1).invoke(); Unit }
        ModalBottomSheet(onDismissRequest = dismiss) {
            // The right button only invokes delete; nothing in this function clears confirmDelete
            // on that path, so only the delete object, which holds that flag, can close the sheet.
            BaseButtonSheetDialogContent(
                title = stringResource(R.string.title_removed_product),
                body = stringResource(R.string.body_removed_product),
                leftText = stringResource(R.string.cancel),
                leftClick = dismiss,
                rightText = stringResource(R.string.removed),
                rightClick = { delete.invoke() },
            )
        }
    }
}
