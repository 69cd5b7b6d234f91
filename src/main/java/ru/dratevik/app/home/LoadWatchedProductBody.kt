package ru.dratevik.app.home

import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.HorizontalProducts
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.ListType

internal suspend fun HomeViewModel.loadWatchedProductBody() {
    val canyonResult = watchedHome.get().loadWatchedProducts()
    // A failed load is rethrown here, so the home list is left unchanged.
    val result = canyonResult.getOrThrow()
    val watchedProducts = result.items
    // With no watched products, return early and keep whatever watched block is already shown.
    if (watchedProducts.isEmpty()) {
        return
    }
    val productCards = watchedProducts.map { it.toProductCardSimple() }
    val horizontalProducts: HorizontalProducts = HorizontalProducts.Data(
        items = productCards,
        titleResourceId = R.string.you_recently_viewed,
        showAllAvailable = true,
        onShowAllClick = this::openWatchedScreen,
        type = ListType.WatchedProducts,
    )
    // Only an existing watched block is swapped; none is added if absent.
    homeItemsState.update { homeItems ->
        homeItems.map { item ->
            if (item is HorizontalProducts && item.typeName == horizontalProducts.typeName) {
                horizontalProducts
            } else {
                item
            }
        }
    }
}
