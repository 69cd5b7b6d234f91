package ru.dratevik.app.common.android.ui.view.recyclerview.holder

import ru.dratevik.uikit.model.BaseAdapterData

interface BaseProductData : BaseAdapterData {

    /**
     * Data implements these by returning a copy with every nested item updated.
     */
    fun applyFavorites(productsFavorite: List<String>): BaseProductData

    fun applyNotifications(notifyItems: List<String>): BaseProductData

    fun applyBasketCounts(basketCountItems: List<BasketItem>): BaseProductData

    fun hasXmlId(xmlId: String): Boolean
}
