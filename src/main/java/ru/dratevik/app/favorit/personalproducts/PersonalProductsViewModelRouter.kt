package ru.dratevik.app.favorit.personalproducts

/**
 * Navigation of the personal products screen; PersonalProductsViewModelRouterBase emits the actions.
 */
interface PersonalProductsViewModelRouter {
    suspend fun openCatalog()

    suspend fun openAuth()

    suspend fun openDiscounts()
}
