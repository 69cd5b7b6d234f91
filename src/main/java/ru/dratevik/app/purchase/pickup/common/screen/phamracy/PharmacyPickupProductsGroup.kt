/*
 * Renders pharmacy pickup products as horizontally scrolling rows, with one tile composable per
 * product. The group composable puts every group into one lower LazyRow, and when there are two or
 * more groups it adds an upper LazyRow that holds only the first group's products in a single Row
 * item. Two effects read the lower list's scroll state: one copies its position to the upper list,
 * the other decides whether the "Еще товары" link is shown. Tapping that link animates the lower
 * list to the start of the second group. Each product tile keeps its own layout coordinates and
 * tap flag and passes them to Toast with the product name.
 */
package ru.dratevik.app.purchase.pickup.common.screen.phamracy

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.image.RemoteImage
import ru.dratevik.uikit.textview.TextStyles
import ru.dratevik.uikit.toast.Toast

/**
 * A Box holds the lists so the link row can overlay their top end; all state holders are
 * remembered, so the link flag and both scroll positions survive recomposition.
 */
@Composable
@Suppress("FunctionName")
fun PharmacyPickupProductsGroup(productsGroup: ImmutableList<PharmacyProductsGroup>) {
    // The click handler is not a suspending context, so the animated scroll is launched in this
    // composition-bound scope.
    val scope = rememberCoroutineScope()
    // Only the snapshotFlow collector below writes this flag, and the link's condition reads it;
    // it starts false, so the link stays hidden until the first emission.
    val showAllProductsButton = remember { mutableStateOf(false) }
    // The upper row uses firstListState and only the sync effect moves it programmatically;
    // listState drives the lower row and is the source both effects read.
    val firstListState = rememberLazyListState()
    val listState = rememberLazyListState()

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The upper row appears only with two or more groups, which also keeps first() below
            // from throwing on an empty list.
            if (productsGroup.size > 1) {
                LazyRow(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth(),
                    state = firstListState,
                    content = {
                        item {
                            Row {
                                // One lazy item wraps a plain Row, so all of the first group's
                                // products are composed at once and the upper list has a single
                                // item.
                                productsGroup.first().products.forEach { PharmacyPickupProductItem(it) }
                            }
                        }
                    }
                )
            }

            // Items from all groups are concatenated in order, so an index counts across groups;
            // with groups of 3 and 2 products, the second group starts at index 3.
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
                contentPadding = PaddingValues(horizontal = 16.dp),
                content = {
                    productsGroup.forEach { group ->
                        items(group.products) { product ->
                            PharmacyPickupProductItem(product)
                        }
                    }
                }
            )
        }

        // The flag alone can be true with a single group, so the size check is also needed to keep
        // the link, and the first() call in its handler, away from fewer than two groups.
        if (showAllProductsButton.value && productsGroup.size > 1) {
            Row(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 16.dp)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {
                            // Jump to the first product after the first group
                            scope.launch {
                                // The target index equals the first group's size, which is the
                                // index of the second group's first product in the flattened lower
                                // list; with 3 products in the first group this scrolls to index
                                // 3.
                                listState.animateScrollToItem(
                                    index = productsGroup.first().products.size,
                                    scrollOffset = 0
                                )
                            }
                        }
                    ),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "Еще товары",
                    color = AppColors.primary,
                    style = TextStyles.button.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.arrow_right),
                    contentDescription = null,
                    tint = AppColors.primary
                )
            }
        }

        // Keeps the upper list in step with the products list while the user is not scrolling it
        LaunchedEffect(key1 = listState.firstVisibleItemScrollOffset) {
            // The effect restarts on each change of the lower list's pixel offset and copies its
            // first visible index and offset; it is skipped while the upper row is already
            // scrolling, so the copy does not compete with that scroll.
            if (!firstListState.isScrollInProgress) {
                firstListState.scrollToItem(
                    listState.firstVisibleItemIndex,
                    listState.firstVisibleItemScrollOffset
                )
            }
        }

        // Keyed on the list state and the groups, so the collector restarts with new groups.
        // snapshotFlow emits only when the first visible index changes.
        LaunchedEffect(key1 = listState, key2 = productsGroup) {
            snapshotFlow { listState.firstVisibleItemIndex }.collect {
                val firstGroup = productsGroup.firstOrNull()
                // The link shows while the first visible index is still inside the first group:
                // with 3 products there, indices 0 to 2 set true and index 3 sets false. With no
                // groups firstGroup is null, and with an empty first group the bound is -1, so
                // both cases keep the link hidden.
                showAllProductsButton.value = firstGroup != null && it <= firstGroup.products.size - 1
            }
        }
    }
}

/**
 * Tapping the tile sets a flag, which is passed to Toast together with the tile's last measured
 * coordinates and the product name; the dismiss callback clears the flag.
 */
@Composable
@Suppress("FunctionName")
fun PharmacyPickupProductItem(product: PharmacyPickupProduct) {
    // Null until the first layout pass, then refreshed on every global positioning so Toast gets
    // the tile's current position.
    val coordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    val isCopied = remember { mutableStateOf(false) }

    // The whole tile, drawn at product.alpha opacity, is the tap target; the null indication
    // disables the press ripple.
    Column(
        modifier = Modifier
            .alpha(product.alpha)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = { isCopied.value = true }
            )
            .onGloballyPositioned { coordinates.value = it },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.width(80.dp)) {
            RemoteImage(
                url = product.imageSrc,
                modifier = Modifier
                    .padding(top = 7.dp)
                    .size(70.dp)
                    .clip(RoundedCornerShape(10.dp))
            )

            // The count badge is drawn only for quantities above one, at the top end of the 80dp
            // box over the 70dp image.
            if (product.productCount > 1) {
                Text(
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clip(RoundedCornerShape(20.dp))
                        .background(MaterialTheme.colorScheme.onPrimaryContainer)
                        .padding(top = 3.dp)
                        .padding(horizontal = 6.dp),
                    text = stringResource(
                        id = R.string.product_order_count_no_dot,
                        product.productCount
                    ),
                    color = MaterialTheme.colorScheme.primaryContainer,
                    style = TextStyles.caption.copy(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                )
            }
        }

        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .offset(x = (-5).dp)
                .padding(top = 5.dp),
            text = product.totalPrice,
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            style = TextStyles.body.copy(platformStyle = PlatformTextStyle(includeFontPadding = false))
        )

        // The old price is nullable; orEmpty lets this struck-through gray Text be composed for
        // every product, including those with no old price.
        Text(
            modifier = Modifier
                .align(Alignment.CenterHorizontally)
                .offset(x = (-5).dp),
            text = product.totalPriceOld.orEmpty(),
            color = AppColors.gray,
            style = TextStyles.body.copy(
                textDecoration = TextDecoration.LineThrough,
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )

        // Receives the product name, the tap flag and the tile's coordinates; the last lambda
        // resets the flag so that a later tap can set it to true again.
        Toast(
            product.name,
            isCopied.value,
            coordinates.value,
            Modifier
                .padding(horizontal = 16.dp, vertical = 5.dp)
                .fillMaxWidth(),
            { isCopied.value = false }
        )
    }
}
