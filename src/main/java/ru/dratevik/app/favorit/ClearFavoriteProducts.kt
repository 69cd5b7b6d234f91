/*
 * Clears favorites through the interactor while loading is shown, then empties itemsFlow and shows
 * the empty view.
 */
package ru.dratevik.app.favorit

import kotlinx.coroutines.flow.update

internal suspend fun FavoriteProductsViewModel.clearFavorite() {
    val flow = itemsFlow
    setLoading(true)
    clearFavoriteInteractor.clearFavorites()
    flow.update { emptyList() }
    setLoading(false)
    setEmptyView(flow.value.isEmpty())
}
