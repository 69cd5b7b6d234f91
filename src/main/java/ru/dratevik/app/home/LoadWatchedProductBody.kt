/*
 * Loads the recently viewed products and, if there are any, puts them into the home list as a
 * horizontal product row with an open-all link to the watched screen, replacing the existing row
 * that has the same id.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch
import kotlinx.coroutines.flow.update
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.HorizontalProducts
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.ListType

internal suspend fun HomeViewModel.loadWatchedProductBody() {
    val canyonResult = watchedHome.get().loadWatchedProducts()
    val result = canyonResult.getOrThrow()
    val watchedProducts = result.items
    // With an empty history the function returns early, so any row already in the home list stays
    // unchanged.
    if (watchedProducts.isEmpty()) {
        return
    }
    // Each item is cast to GoodInSearch, and any item of another type throws here.
    val productCards = watchedProducts.map { toProductCardSimple(it as GoodInSearch) }
    val horizontalProducts: HorizontalProducts = HorizontalProducts.Data(
        items = productCards,
        nameId = R.string.you_recently_viewed,
        isOpenAll = true,
        openAll = this::openWatchedScreen,
        listType = ListType.WatchedProducts,
    )
    homeItemsState.update { homeItems ->
        homeItems.map { item ->
            if (item is HorizontalProducts && item.id == horizontalProducts.id) {
                horizontalProducts
            } else {
                item
            }
        }
    }
}
