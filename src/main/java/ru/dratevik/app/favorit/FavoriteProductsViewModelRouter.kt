package ru.dratevik.app.favorit

/**
 * Navigation of the favorites screen; FavoriteProductsViewModelRouterBase emits the actions.
 */
interface FavoriteProductsViewModelRouter {
    suspend fun openNewTab()

    suspend fun openSales()
}
