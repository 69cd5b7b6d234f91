package ru.dratevik.app.home

import ru.dratevik.app.home.adapter.holder.NotificationsForHome
import ru.dratevik.uikit.model.BaseAdapterData

internal class HomeViewModelToNotificationOrder2(
    private val viewModel: HomeViewModel,
) : (Int) -> Unit {

    override fun invoke(i: Int) {
        // retry until the new list replaces the state without a concurrent change in between
        while (true) {
            // Items are mapped from one snapshot, and any item that is not a notifications block
            // is passed through unchanged.
            val value = viewModel.homeItemsState.value as List<BaseAdapterData>

            val updated = value.map { item ->
                if (item is NotificationsForHome.Data) {
                    // When removing the order at i leaves no notifications, the whole block
                    // becomes Hide instead of an empty Data.
                    if (HomeViewModel.removeOrderAt(i, item.notifications).isNotEmpty()) {
                        NotificationsForHome.Data(HomeViewModel.removeOrderAt(i, item.notifications))
                    } else {
                        NotificationsForHome.Hide
                    }
                } else {
                    item
                }
            }
            if (viewModel.homeItemsState.compareAndSet(value, updated)) return
        }
    }
}
