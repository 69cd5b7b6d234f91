/*
 * An adapter item that returns a BaseProductData with favorites, notifications or basket counts
 * applied, and reports whether it holds a product with a given xmlId.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.basketcount.BasketCount
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotifyProduct
import ru.dratevik.uikit.model.BaseAdapterData

interface BaseProductData : BaseAdapterData {

    fun applyFavorites(productsFavorite: List<String>): BaseProductData

    fun applyNotifications(notifyItems: List<NotifyProduct>): BaseProductData

    fun applyBasketCounts(basketCountItems: List<BasketCount>): BaseProductData

    fun hasXmlId(xmlId: String): Boolean
}
