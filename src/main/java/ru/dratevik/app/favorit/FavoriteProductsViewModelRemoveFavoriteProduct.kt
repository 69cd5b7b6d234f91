/*
 * Asks for a product to be removed from favorites by emitting a navigation action that carries its
 * id.
 */
package ru.dratevik.app.favorit

import kotlinx.coroutines.CoroutineScope
import ru.dratevik.app.common.android.framework.navigation.favorite.FavoriteToRemoveFavoriteProduct
import ru.dratevik.app.favorit.router.FavoriteProductsViewModelRouterBase

/**
 * Удаление продукта из избранного
 */
internal class FavoriteProductsViewModelRemoveFavoriteProduct(
    private val viewModel: FavoriteProductsViewModel,
    private val productId: String
) : suspend (CoroutineScope) -> Unit {

    /**
     * routerFavorite must be a FavoriteProductsViewModelRouterBase or the cast throws; emit can
     * suspend the calling coroutine.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        (viewModel.routerFavorite as FavoriteProductsViewModelRouterBase).navigationFlow.emit(
            FavoriteToRemoveFavoriteProduct(productId)
        )
}
