/*
 * Builds the rows of a lazy list from an immutable list, in one of three layouts chosen by
 * selector. Selector 0 adds one indexed block for the whole list of filter products, or a single
 * empty-state item when the list is empty. Selector 1 adds, per pharmacy group, a group item and,
 * for groups with more than one product, a divider entry. Other selectors add one block of product
 * rows per group, and each block gets its own content-type and content objects built from the list
 * it covers.
 */
package app.compose.lambdas

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.internal.ComposableLambdaImpl
import app.compose.items.GroupItemLambda
import kotlinx.collections.immutable.ImmutableList
import ru.dratevik.app.filters.screen.second.ui.`ComposableSingletons$ProductsFilterSecondScreenKt`
import ru.dratevik.app.filters.screen.second.ui.`ProductsFilterSecondScreenKt$Content$lambda$23$lambda$22$$inlined$itemsIndexed$default$2`
import ru.dratevik.app.filters.screen.second.ui.`ProductsFilterSecondScreenKt$Content$lambda$23$lambda$22$$inlined$itemsIndexed$default$3`
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.`ComposableSingletons$PharmacyPickupProductsGroupKt`
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.`PharmacyPickupProductsGroupKt$PharmacyPickupProductsGroup$lambda$16$lambda$11$lambda$10$lambda$9$lambda$8$$inlined$items$default$1`
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.`PharmacyPickupProductsGroupKt$PharmacyPickupProductsGroup$lambda$16$lambda$11$lambda$10$lambda$9$lambda$8$$inlined$items$default$3`
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.`PharmacyPickupProductsGroupKt$PharmacyPickupProductsGroup$lambda$16$lambda$11$lambda$10$lambda$9$lambda$8$$inlined$items$default$4`
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.PharmacyProductsGroup

class PharmacyGroupsLazyLambda(val list: ImmutableList<Any?>, val selector: Int) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        when (selector) {
            0 -> {
                // The size, content type and item content all come from the same list, so the
                // block has exactly one row per element.
                if (!list.isEmpty()) {
                    val size = list.size
                    val contentType = `ProductsFilterSecondScreenKt$Content$lambda$23$lambda$22$$inlined$itemsIndexed$default$2`(list)
                    val content = `ProductsFilterSecondScreenKt$Content$lambda$23$lambda$22$$inlined$itemsIndexed$default$3`(list, list)
                    val itemContent = ComposableLambdaImpl(content, true, 2039820996)
                    (p1 as LazyListIntervalContent).items(size, null, contentType, itemContent)
                } else {
                    // single item shown when the list is empty
                    LazyListScope.a(p1, `ComposableSingletons$ProductsFilterSecondScreenKt`.emptyContent)
                }
            }
            1 -> {
                // Each element must be a PharmacyProductsGroup; any other type throws
                // ClassCastException while the list is still being built.
                for ((index, item) in list.withIndex()) { item as PharmacyProductsGroup
                    LazyListScope.d(p1, ComposableLambdaImpl(GroupItemLambda(6, item), true, -400632772))
                    // The divider call gets the group's last product index, e.g. 3 products give
                    // 2; groups with 0 or 1 product add nothing here.
                    if (item.products.size > 1) LazyListScope.b(p1, item.products.lastIndex, `ComposableSingletons$PharmacyPickupProductsGroupKt`.dividerContent)
                }
            }
            else -> list.forEach { group ->
                val products = (group as PharmacyProductsGroup).products
                val contentType = `PharmacyPickupProductsGroupKt$PharmacyPickupProductsGroup$lambda$16$lambda$11$lambda$10$lambda$9$lambda$8$$inlined$items$default$1`.INSTANCE
                // A group with no products adds a block of size 0, so it contributes no rows.
                val size = products.size
                val itemContentType = `PharmacyPickupProductsGroupKt$PharmacyPickupProductsGroup$lambda$16$lambda$11$lambda$10$lambda$9$lambda$8$$inlined$items$default$3`(contentType, products)
                // The content object captures this group's products, so each block renders only
                // its own group.
                val content = `PharmacyPickupProductsGroupKt$PharmacyPickupProductsGroup$lambda$16$lambda$11$lambda$10$lambda$9$lambda$8$$inlined$items$default$4`(products)
                val itemContent = ComposableLambdaImpl(content, true, 802480018)
                (p1 as LazyListIntervalContent).items(size, null, itemContentType, itemContent)
            }
        }
    }
}
