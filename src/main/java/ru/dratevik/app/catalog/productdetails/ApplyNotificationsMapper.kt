/*
 * Produces a copy of the details state in which each BaseProductData item has the notification
 * list applied, keeping the item order and all other items.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotifyProduct

internal class ApplyNotificationsMapper(private val viewModel: ProductDetailsViewModel) {

    operator fun invoke(
        state: RecyclerProductDetailsState,
        notificationsState: List<NotifyProduct>
    ): RecyclerProductDetailsState {
        return state.items.map { adapterData ->
            when (adapterData) {
                is BaseProductData -> {
                    // The whole notification list goes to every product item; no filtering happens
                    // here.
                    adapterData.applyNotifications(notificationsState)
                }
                else -> adapterData
            }
        }.let(state::copy)
    }

}
