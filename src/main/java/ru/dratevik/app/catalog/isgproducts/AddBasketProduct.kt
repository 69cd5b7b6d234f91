/*
 * Adds a product to the basket and, when the interest holder has expired and the product has a
 * category path, shows a row of related products after its card. A skeleton RalteMex is put into
 * interestFlow before the basket call. After the call, it is replaced by up to three mapped widget
 * products, or by null when none come back. The insertion position is emitted on
 * interestIndexEvents before interestFlow is updated.
 */
package ru.dratevik.app.catalog.isgproducts

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.update
import ru.dratevik.app.catalog.common.event.CollectionType
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.app.common.interactor.basketproduct.addbasket.BasketAdditionProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toWidgetProductStateData
import ru.dratevik.app.common.interactor.widget.WidgetType
import ru.dratevik.app.productsearch.productlist.adapter.SingleProducts
import ru.dratevik.uikit.card.WidgetProductState

suspend fun ProductISGViewModel.addBasketProduct(info: BasketAdditionProductInfo) {
    val xmlId = info.xmlId
    // Both the skeleton and the final block use this key, built from xmlId followed by the product
    // name.
    val productKey = "$xmlId${info.nameProduct}"
    // Position is counted with RalteMex rows removed, so a block already on screen does
    // not shift it. It is null when no card matches xmlId.
    val indexProducts = totalData.value.firstOrNull { item ->
        (item is GridProduct.Data && item.hasXmlId(xmlId)) ||
            (item is SingleProducts && item.hasXmlId(xmlId))
    }?.let { product ->
        totalData.value.filterNot { it is RalteMex }.indexOf(product)
    }
    val isNeedShowInterest = canAddedInterestedItemsHolder.get().isExpired() && info.categoriesPath.isNotEmpty()
    if (indexProducts != null && indexProducts > -1 && isNeedShowInterest) {
        // Placeholder shown while the related products are loading
        interestFlow.update {
            RalteMex(
                key = productKey,
                items = persistentListOf(WidgetProductState.Skeleton("1")),
                xmlId = xmlId
            )
        }
    }

    // The basket request runs after the skeleton is set, so the placeholder is visible while it is
    // in flight.
    val toast = addBasketProductInteractor.get().addProduct(info)
    emitToast(toast)

    if (isNeedShowInterest && indexProducts != null && indexProducts > -1) {
        val widgetsResult = widgetsInteractor.get().getWidgets(
            types = arrayOf(WidgetType.MAYBE_INTERESTED),
            productCategoryCode = info.categoriesPath,
            productXmlId = xmlId
        )
        val interestItems = widgetsResult.maybeInterestedItems
            .take(3)
            .map { widgetProduct ->
                widgetProduct.toWidgetProductStateData(
                    source = source
                )
            }
            .toPersistentList()
            .takeIf { it.isNotEmpty() }
        // An empty widget result makes interestItems null, so newInterest is null and the update
        // clears the skeleton.
        val newInterest = interestItems?.let { widgetProducts ->
            RalteMex(
                key = productKey,
                items = widgetProducts,
                xmlId = xmlId
            )
        }
        // The row goes after the matched card, so a card at filtered index 4 gives 5.
        interestIndexEvents.emit(indexProducts + 1)
        interestFlow.update { newInterest }
    }
}
