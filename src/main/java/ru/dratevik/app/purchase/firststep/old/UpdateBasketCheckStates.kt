/*
 * Rebuilds the basket list so each product's isChecked flag reflects whether its xmlId is among
 * the favorites ids. Grouped ISG rows update every inner item, widgets apply the favorites
 * themselves, and all other rows pass through untouched.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketWidgetState
import ru.dratevik.app.purchase.firststep.old.adapter.model.ProductBasketData
import ru.dratevik.app.purchase.firststep.old.adapter.model.ProductBasketISGData
import ru.dratevik.uikit.model.BaseAdapterData

/**
 * Returns a new list with the same size and order; for example, with ids ["a"], item "a" becomes
 * checked and item "b" unchecked.
 */
internal fun updateBasketCheckStates(list: List<BaseAdapterData>, favoritesIds: List<String>): List<BaseAdapterData> =
    list.map { data ->
        when (data) {
            is ProductBasketISGData ->
                ProductBasketISGData(
                    items = data.items.map { d ->
                        d.copy(itemInfo = d.itemInfo.copy(isChecked = favoritesIds.contains(d.itemInfo.xmlId)))
                    },
                    xmlId = data.xmlId,
                    productISGActionClickListener = data.productISGActionClickListener
                )
            is ProductBasketData -> data.copy(itemInfo = data.itemInfo.copy(isChecked = favoritesIds.contains(data.itemInfo.xmlId)))
            is BasketWidgetState -> data.applyFavorites(favoritesIds)
            else -> data
        }
    }
