/*
 * Maps each item in order. BaseProductData entries go through applyNotifications with the given
 * NotifyProduct list, and every other item is returned as is, so size and order are kept.
 */
package ru.dratevik.app.purchase.firststep.old

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotifyProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.uikit.model.BaseAdapterData

fun totalDataEmptyNotifications(
    items: List<BaseAdapterData>,
    favorites: List<NotifyProduct>,
): List<BaseAdapterData> {
    val beerItems = items
        .map {
            if (it is BaseProductData) it.applyNotifications(favorites)
            else it
        }

    return beerItems
}
