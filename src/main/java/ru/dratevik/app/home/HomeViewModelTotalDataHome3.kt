package ru.dratevik.app.home

import ru.dratevik.app.common.android.framework.viewmodel.listProduct.interactor.notification.NotifyProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.BaseProductData
import ru.dratevik.uikit.model.BaseAdapterData

internal class HomeViewModelTotalDataHome3(
    private val viewModel: HomeViewModel,
) : suspend (
    List<BaseAdapterData>,
    List<NotifyProduct>,
) -> List<BaseAdapterData> {

    override suspend fun invoke(
        homeContent: List<BaseAdapterData>,
        notifications: List<NotifyProduct>,
    ): List<BaseAdapterData> {
        // Only BaseProductData items get notifications applied; every other item is kept, so list
        // size and order never change.
        return homeContent.map { item ->
            if (item is BaseProductData) {
                item.applyNotifications(notifications)
            } else {
                item
            }
        }
    }
}
