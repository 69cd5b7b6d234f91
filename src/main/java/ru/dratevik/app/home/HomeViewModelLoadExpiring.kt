/*
 * Fetches expiring products and, when there are any, places them in the home list as a horizontal
 * carousel with an open-all action leading to the expiring screen. An empty result returns early,
 * so whatever item homeItemsState already holds for that list stays unchanged.
 */
package ru.dratevik.app.home

import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.HorizontalProducts
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.ListType

internal suspend fun HomeViewModel.loadExpiring() {
    val expiringProducts = expiringInteractor.fetchExpiringProducts().products

    if (expiringProducts.isEmpty()) return

    val horizontalProducts = HorizontalProducts.Data(
        items = expiringProducts.map { toProductCardSimple(it) },
        nameId = R.string.expiring_header,
        isOpenAll = true,
        openAll = ::openExpiringScreen,
        listType = ListType.ExpiringProducts
    )

    // Matching on the list id leaves other HorizontalProducts lists untouched.
    homeItemsState.update { list ->
        list.map { if (it is HorizontalProducts && it.id == horizontalProducts.id) horizontalProducts else it }
    }
}
