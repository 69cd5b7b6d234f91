package ru.dratevik.app.favorit.dialog.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.favorit.dialog.RemoveFavoriteProductViewModelsRouter

/**
 * Implements RemoveFavoriteProductViewModelsRouter over the given shared navigation flow.
 */
class RemoveFavoriteProductViewModelsRouterBase(
    private val navigationFlow: MutableSharedFlow<*>
) : RemoveFavoriteProductViewModelsRouter
