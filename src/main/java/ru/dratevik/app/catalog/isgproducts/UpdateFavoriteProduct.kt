/*
 * Extension on ProductISGViewModel that sends a favorite update for a product and shows the result
 * as a toast.
 */
package ru.dratevik.app.catalog.isgproducts

import ru.dratevik.app.common.interactor.favorite.updatefavorite.UpdateFavoriteProductInteractorBase

/**
 * The interactor takes source first and xmlId second, the reverse of this function's parameter
 * order.
 */
internal suspend fun ProductISGViewModel.updateFavoriteProduct(xmlId: String, source: String) {
    (updateFavoriteProductInteractor.get() as UpdateFavoriteProductInteractorBase).invoke(source, xmlId).let {
        emitToast(it)
    }
}
