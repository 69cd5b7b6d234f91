/*
 * Applies the given product notification subscriptions to the product items in a loaded
 * personal-products list. Any other state is returned unchanged.
 */
package ru.dratevik.app.favorit.personalproducts

import kotlinx.collections.immutable.toPersistentList
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotifyProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.app.favorit.personalproducts.ui.PersonalProductsState

internal fun applyNotificationsToState(
    state: PersonalProductsState,
    notifyProducts: List<NotifyProduct>,
) = when (state) {
    is PersonalProductsState.Result -> {
        // Only BaseProductData entries are replaced. The mapped items are turned into a persistent
        // list so they can be stored in the new state, with the same count and order.
        val updatedItems =
            state.items
                .map {
                    if (it is BaseProductData) {
                        it.applyNotifications(notifyProducts)
                    } else {
                        it
                    }
                }
                .toPersistentList()
        state.copy(items = updatedItems)
    }
    else -> {
        state
    }
}
