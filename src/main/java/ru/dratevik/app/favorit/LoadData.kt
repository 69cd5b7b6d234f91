/*
 * Loads one page of favorites into itemsFlow and updates the empty view, clear button, page count
 * and bottom loader around that load.
 */
package ru.dratevik.app.favorit

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dratevik.app.favorit.interactor.getfavorite.FavoritesResult
import ru.dratevik.app.common.interactor.product.common.module.GoodInSearch

/**
 * Загрузить данные
 */
fun FavoriteProductsViewModel.loadData(): Job {
    // The job is kept in dataJob so that onShowView can skip a reload while this load is still
    // running.
    dataJob = coroutineScope.launch {

        // Page 1 starts a fresh list; later pages are appended to the items already shown.
        if (pager.page == 1) {
            itemsFlow.update { emptyList() }
        }

        setEmptyView(isEmpty = false)

        val result: FavoritesResult = if (favoriteProducts.userSettingsHelper.isLoggedIn()) {
            favoriteProducts.getDataFromServer(pager)
        } else {
            favoriteProducts.loadProductsFromServerUnauthorizedNew()
        }
        // Only GoodInSearch items are kept; any other item types in the result are dropped.
        itemsFlow.update { old -> old.plus(result.resultProductsData.items.filterIsInstance<GoodInSearch>()) }
        setPageCount(count = result.resultProductsData.totalCount)

        updateClearButton(itemsFlow.value.isNotEmpty())

        setEmptyView(isEmpty = itemsFlow.value.isEmpty())
        setBottomLoading(isLoading = false)
    }
    return dataJob!!
}
