/*
 * Adds a product to the basket, shows the result toast and, when allowed, fills the interest slot
 * after the product's position. A skeleton placeholder goes into interestFlow before the add
 * request. It is then replaced by up to three widget items, or by null when none come back.
 * interestIndexEvents receives the slot index just before that final update.
 */
package ru.dratevik.app.catalog.productcatalog

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update
import ru.dratevik.app.catalog.common.event.CollectionType
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.app.common.interactor.basketproduct.addbasket.BasketAdditionProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toWidgetProductStateData
import ru.dratevik.app.common.interactor.widget.WidgetType
import ru.dratevik.app.productsearch.productlist.adapter.SingleProducts
import ru.dratevik.uikit.card.WidgetProductState

suspend fun addBasketProduct(
    addBasketProductInfo: BasketAdditionProductInfo,
    viewModel: ProductCatalogViewModel
) {
    val productXmlId = addBasketProductInfo.xmlId
    // The key joins xmlId and name with no separator, e.g. xmlId "12" and name "Tea" give "12Tea".
    val productKey = "$productXmlId${addBasketProductInfo.nameProduct}"
    val currentList = viewModel.totalData.value

    // Only GridProduct.Data and SingleProducts rows are matched, and the first row with the xmlId
    // wins; no match leaves position null.
    val product = currentList.find { adapterData ->
        when (adapterData) {
            is GridProduct.Data -> {
                adapterData.hasXmlId(productXmlId)
            }
            is SingleProducts -> {
                adapterData.hasXmlId(productXmlId)
            }
            else -> {
                false
            }
        }
    }

    // Position of the product among the items that are not interest blocks
    val position = product?.let {
        currentList
            .filter { it !is RalteMex }
            .indexOf(product)
    }
    // Computed once, before the add request, so the same decision gates both the skeleton and the
    // widget fetch.
    val isNeedAddShowMayInterestedProducts =
        viewModel.canAddedInterestedItemsHolder.get().isExpired() && addBasketProductInfo.categoriesPath.isNotEmpty()

    if (position != null && position > -1 && isNeedAddShowMayInterestedProducts) {
        // This placeholder stays visible while the add and widget requests are in flight.
        val newRalteMex = arrayOf(WidgetProductState.Skeleton("1")).toImmutableList()
        viewModel.interestFlow.update {
            RalteMex(
                key = productKey,
                items = newRalteMex,
                xmlId = productXmlId
            )
        }
    }

    val addedProductResult = viewModel.addBasketProductInteractor.get().addProduct(addBasketProductInfo)
    viewModel.emitToast(addedProductResult)

    if (isNeedAddShowMayInterestedProducts && position != null && position > -1) {
        val mayInterestedResponse = viewModel.widgetsInteractor.getWidgets(
            arrayOf(WidgetType.MAYBE_INTERESTED),
            addBasketProductInfo.categoriesPath,
            addBasketProductInfo.xmlId
        )
        // At most three items are kept; an empty result becomes null, which clears interestFlow.
        val newRalteMexList = mayInterestedResponse.maybeInterestedItems.take(3).map {
            it.toWidgetProductStateData(viewModel.source)
        }.takeIf { it.isNotEmpty() }
        val newRalteMex = newRalteMexList?.let {
            RalteMex(
                key = productKey,
                items = it.toImmutableList(),
                xmlId = addBasketProductInfo.xmlId
            )
        }
        // The slot goes right after the product: position 4 emits 5.
        viewModel.interestIndexEvents.emit(position + 1)
        viewModel.interestFlow.update {
            newRalteMex
        }
    }
}
