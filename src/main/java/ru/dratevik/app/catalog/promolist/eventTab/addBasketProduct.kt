/*
 * Adds a product to the basket and, when allowed, loads up to three related products to show after
 * its card. The card is found in totalData by xmlId, a skeleton RalteMex is put into interestFlow,
 * and the basket call's result is emitted as a toast. Then MAYBE_INTERESTED widgets are fetched
 * for the product's category path. refreshEvents receives the slot after the card, and then
 * interestFlow gets the final block, which is null when no widgets come back.
 */
package ru.dratevik.app.catalog.promolist.eventTab

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.getAndUpdate
import ru.dratevik.app.catalog.common.event.CollectionType
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.app.common.interactor.basketproduct.addbasket.BasketAdditionProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toWidgetProductStateData
import ru.dratevik.app.common.interactor.widget.WidgetType
import ru.dratevik.app.productsearch.productlist.adapter.SingleProducts
import ru.dratevik.uikit.card.WidgetProductState

internal suspend fun EventTabViewModel.addBasketProduct(product: BasketAdditionProductInfo) {
    val xmLID = product.xmlId
    // Used as the key for both the skeleton block and the loaded block.
    val nameProduct = "$xmLID ${product.nameProduct}"
    val items = totalData.value
    // Index is counted among items without RalteMex, so a block already shown does not
    // shift it; null when no card has this xmlId.
    val position = items.find { item ->
        when (item) {
            is GridProduct.Data -> {
                (item.hasXmlId(xmLID))
            }

            is SingleProducts -> {
                (item.hasXmlId(xmLID))
            }

            else -> false
        }
    }?.let { item ->
        items
            .filterNot { it is RalteMex }
            .indexOf(item)
    }
    // Related items load only when the holder reports expiry and the product has a non-empty
    // category path.
    val needLoadInterestItems = canAddedInterestedItemsHolder.get().isExpired() && product.categoriesPath.isNotEmpty()
    if (position != null && position > -1 && needLoadInterestItems) {
        // Skeleton placeholder shown while related products are loading
        interestFlow.getAndUpdate {
            RalteMex(
                key = nameProduct,
                items = persistentListOf(WidgetProductState.Skeleton("1")),
                xmlId = xmLID,
            )
        }
    }
    emitToast(addBasketProductInteractor.get().addProduct(product))
    if (!needLoadInterestItems) return
    if (position == null || position <= -1) return
    val ralteMex = widgetsInteractor.get().getWidgets(
        types = arrayOf(WidgetType.MAYBE_INTERESTED),
        productCategoryCode = product.categoriesPath,
        productXmlId = xmLID,
    )
        .maybeInterestedItems.take(3)
        .map { product ->
            product.toWidgetProductStateData(source)
        }
        .ifEmpty { null }
        ?.toImmutableList()
        ?.let {
            RalteMex(
                key = nameProduct,
                items = it,
                xmlId = xmLID,
            )
        }
    // Example: items [Grid A, RalteMex, Single B] with B's xmlId give index 1 among the
    // non-RalteMex items, so 2 is emitted.
    refreshEvents.emit(position + 1)
    interestFlow.getAndUpdate { ralteMex }
}
