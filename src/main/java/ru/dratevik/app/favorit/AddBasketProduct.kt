/*
 * Adds a product to the basket from the favorites screen and can also show a block of interesting
 * products next to it. The block appears only if the product is in the list, the interest holder
 * reports expired and the product has a category path. A skeleton goes into interestFlow before
 * the basket call, and the toast is emitted after it. Then up to three loaded widget products
 * replace the skeleton, or the flow becomes null if none come back.
 */
package ru.dratevik.app.favorit

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.app.common.interactor.basketproduct.addbasket.BasketAdditionProductInfo
import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toWidgetProductStateData
import ru.dratevik.app.common.interactor.widget.WidgetType
import ru.dratevik.app.productsearch.productlist.adapter.SingleProducts
import ru.dratevik.uikit.card.WidgetProductState

internal suspend fun FavoriteProductsViewModel.addBasketProduct(info: BasketAdditionProductInfo) {
    val xmlId = info.xmlId
    val nameProduct = info.nameProduct
    // The key joins xmlId and the name with no separator, and the skeleton and the loaded block
    // both use it.
    val interestTitle = "$xmlId$nameProduct"
    // The list is read once. For example, with [RalteMex, A, B] where B matches xmlId,
    // positionItem is 1 because RalteMex items are filtered out, and it is null when nothing
    // matches.
    val data = totalData.value
    // позиция товара в списке без блоков интересных товаров
    val positionItem = data
        .firstOrNull { product ->
            (product is GridProduct.Data && product.hasXmlId(xmlId)) ||
                (product is SingleProducts && product.hasXmlId(xmlId))
        }
        ?.let { item -> data.filterNot { it is RalteMex }.indexOf(item) }
    // This is evaluated once, before the basket call, so the skeleton and the later load use the
    // same decision.
    val canShowInterest = interestedItemsHolder.get().isExpired() && info.categoriesPath.isNotEmpty()

    fun addInterestLoadingState() {
        interestFlow.update {
            // An existing block is kept, so a skeleton is added only when interestFlow is null.
            it ?: RalteMex(
                key = interestTitle,
                items = persistentListOf(WidgetProductState.Skeleton("1")),
                xmlId = xmlId
            )
        }
    }

    suspend fun setRalteMex(position: Int, interestProduct: RalteMex?) {
        if (interestProduct != null) {
            // A refresh event for the row after the product is sent only for a non-null block,
            // before the flow is updated.
            refreshEvents.emit(position + 1)
        }
        interestFlow.update { interestProduct }
    }

    // показываем скелетон блока интересных товаров
    if (positionItem != null && positionItem > -1 && canShowInterest) {
        // The skeleton is shown before the basket request, so it is visible while the product is
        // being added.
        addInterestLoadingState()
    }

    val interToast = addBasketProductInteractor.get().addProduct(info)
    emitToast(interToast)

    // This is the same condition as for the skeleton, so the widget request runs only when a
    // skeleton was placed.
    if (!canShowInterest || positionItem == null || positionItem <= -1) return

    // заменяем скелетон загруженными товарами
    val updatedRalteMex = widgetsInteractor.get().getWidgets(
        types = arrayOf(WidgetType.MAYBE_INTERESTED),
        productCategoryCode = info.categoriesPath,
        productXmlId = xmlId
    ).maybeInterestedItems
        .take(3)
        .map { it.toWidgetProductStateData(source) }
        .takeIf { it.isNotEmpty() }
        ?.toPersistentList()
        ?.let { RalteMex(interestTitle, it, xmlId) }

    // A null result, when no items are loaded, clears interestFlow and removes the skeleton.
    setRalteMex(positionItem, updatedRalteMex)
}
