/*
 * Reloads favorites from page 1 when the shown list differs from the stored count, then reports a
 * screen-show event with that count.
 */
package ru.dratevik.app.favorit

import kotlinx.coroutines.launch

/**
 * Перезагрузить список, если число избранных изменилось, и отправить событие показа экрана
 */
fun FavoriteProductsViewModel.onShowView() {
    coroutineScope.launch {
        val currentFavoriteSize = favoriteSize.favoriteSizeLocalSource.getFavoriteSize()
        val isDataJobInactive = dataJob?.isActive != true

        // A stored count of 0 always triggers a reload, but no reload starts while dataJob is
        // still active.
        if (isDataJobInactive && (itemsFlow.value.size != currentFavoriteSize || currentFavoriteSize == 0)) {
            pager.page = 1
            loadProducts()

        }

        appMetrica.reportEventWithParams(
            "favorites_page_show",
            hashMapOf("items" to currentFavoriteSize)
        )
    }
}
