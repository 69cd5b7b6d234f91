/*
 * Draws a horizontally scrolling row of fixed-size product cards from a mixed list of adapter
 * data. HorizontalProducts walks the list, marks each slot with its index, and draws a real card
 * for ProductCardSimple entries or an empty look-alike card for SkeletonProductCardSimple entries.
 * Actions raised inside a card are passed up through onClick to the caller's handleAction. Both
 * card kinds use the same size, color and elevation, so swapping a skeleton for loaded data leaves
 * the row's layout unchanged.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductCardSimple
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.SkeletonProductCardSimple
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.ViewHolderAction
import ru.dratevik.uikit.semantics.withLazyListItemPosition

@Composable
fun HorizontalProducts(
    data: ImmutableList<BaseAdapterData>,
    modifier: Modifier,
    padding: PaddingValues = PaddingValues(horizontal = 16.dp),
    handleAction: (ViewHolderAction) -> Unit
) {
    // The padding is added at both ends of the row, and each pair of neighboring items is spaced
    // 16 dp apart.
    LazyRow(
        modifier = modifier.testTag("LazyListHorizontalProductTag"),
        contentPadding = padding,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        itemsIndexed(data) { idx, item ->
            // Each item gets its own modifier that only carries the list position
            val notVisibleModifier = Modifier.withLazyListItemPosition(idx)
            // The when has no else branch, so any other BaseAdapterData subtype draws nothing in
            // its slot.
            when (item) {
                is ProductCardSimple -> {
                    ProductCard(item, notVisibleModifier, { action -> handleAction(action) })
                }
                is SkeletonProductCardSimple -> {
                    ProductCardPlaceholder(notVisibleModifier)
                }
            }
        }
    }
}

@Composable
fun ProductCard(
    product: ProductCardSimple,
    modifier: Modifier,
    onClick: (ViewHolderAction) -> Unit
) {
    // The card is fixed at 172 by 406 dp. ProductCardPlaceholder repeats these numbers, so both
    // need to change together.
    Card(
        modifier = modifier
            .width(172.dp)
            .height(406.dp),
        colors = CardDefaults.cardColors().copy(containerColor = MaterialTheme.colorScheme.primaryContainer),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)

    ) {
        // The inner content gets a bare Modifier, so the size and position modifiers are applied
        // only to the Card.
        ProductCardSimpleContent(product, Modifier, handleAction = { onClick(it as ViewHolderAction) })
    }
}

@Composable
fun ProductCardPlaceholder(
    modifier: Modifier
) {
    Card(
        modifier = modifier
            .width(172.dp)
            .height(406.dp),
        colors = CardDefaults.cardColors().copy(containerColor = MaterialTheme.colorScheme.primaryContainer),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Skeleton(Modifier)
    }
}
