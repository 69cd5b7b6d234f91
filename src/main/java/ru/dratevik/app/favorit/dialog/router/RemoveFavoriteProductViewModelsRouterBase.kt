/*
 * Router for the remove-favorite dialog's view models, holding the shared flow of Navigation
 * events it was given.
 */
package ru.dratevik.app.favorit.dialog.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.Navigation
import ru.dratevik.app.favorit.dialog.RemoveFavoriteProductViewModelsRouter

class RemoveFavoriteProductViewModelsRouterBase(
    val navigationFlow: MutableSharedFlow<Navigation>
) : RemoveFavoriteProductViewModelsRouter
