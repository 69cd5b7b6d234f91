/*
 * Updates one favorite product through the interactor, shows the result as a toast, then reloads
 * the list, in that order within one coroutine.
 */
package ru.dratevik.app.favorit

import kotlinx.coroutines.CoroutineScope
import ru.dratevik.app.common.interactor.favorite.updatefavorite.UpdateFavoriteProductInteractor
import ru.dratevik.app.common.interactor.favorite.updatefavorite.UpdateFavoriteProductInteractorBase

/**
 * обновление продукта в избранном, показ результата и перезагрузка списка
 */
internal class FavoriteProductsViewModelUpdateFavorite(
    private val viewModel: FavoriteProductsViewModel,
    private val productId: String,
    private val productCode: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The interactor comes from get() on each call and must be the Base class for the cast
        // below.
        val interactor: UpdateFavoriteProductInteractor = viewModel.updateFavoriteProductInteractor.get()
        viewModel.emitToast((interactor as UpdateFavoriteProductInteractorBase).invoke(productId, productCode))

        // The reload starts only after the update call has returned.
        viewModel.loadProducts()
    }
}
