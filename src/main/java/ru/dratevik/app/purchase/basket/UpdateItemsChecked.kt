/*
 * Rebuilds adapter items so each product's checked flag reflects whether its xmlId is in
 * updatedItems. Grouped products are handled item by item, and the basket widget receives the same
 * list.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.purchase.basket.adapter.model.BasketWidgetState
import ru.dratevik.app.purchase.basket.adapter.model.ProductBasketData
import ru.dratevik.app.purchase.basket.adapter.model.ProductBasketISGData
import ru.dratevik.uikit.model.BaseAdapterData

internal fun updateItemsChecked(
    result: List<BaseAdapterData>,
    updatedItems: MutableList<String>,
): List<BaseAdapterData> = result.map {
    // Products whose xmlId is absent become unchecked rather than keeping their old flag, and
    // other item types pass through unchanged.
    when (it) {
        is ProductBasketISGData -> it.copy(items = it.items.map { product ->
            product.copy(
                itemInfo = product.itemInfo.copy(
                    isChecked = product.itemInfo.xmlId in updatedItems,
                )
            )
        })
        is ProductBasketData -> it.copy(
            itemInfo = it.itemInfo.copy(
                isChecked = it.itemInfo.xmlId in updatedItems,
            )
        )
        is BasketWidgetState -> it.copy(items = updatedItems)
        else -> it
    }
}
