package ru.dratevik.app.favorit.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.favorit.FavoriteProductsViewModelRouter

/**
 * Receives the flow that navigation events go on; its element type is Any.
 */
class FavoriteProductsViewModelRouterBase(
    private val navigationFlow: MutableSharedFlow<Any>
) : FavoriteProductsViewModelRouter
