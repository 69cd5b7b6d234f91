package ru.dratevik.app.favorit

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dratevik.app.favorit.interactor.getfavorite.FavoritesResult

/**
 * Загрузить данные
 */
fun FavoriteProductsViewModel.loadData() {
    // Keep the job so that onShowView skips reloading while a load is still running.
    dataJob = coroutineScope.launch {

        // Only the first page clears the list; later pages are appended to it.
        if (pager.page == 1) {
            itemsFlow.update { emptyList() }
        }

        setEmptyView(isVisible = false)

        val result: FavoritesResult = if (favoriteProducts.userSettingsHelper.isLoggedIn()) {
            favoriteProducts.getDataFromServer(pager)
        } else {
            favoriteProducts.loadProductsFromServerUnauthorizedNew()
        }
        itemsFlow.update { old -> old.plus(result.data.items) }
        setPageCount(pageCount = result.data.pageCount)

        updateClearButton(itemsFlow.value.isNotEmpty())

        setEmptyView(isVisible = itemsFlow.value.isEmpty())
        setBottomLoading(isVisible = false)
    }
}
