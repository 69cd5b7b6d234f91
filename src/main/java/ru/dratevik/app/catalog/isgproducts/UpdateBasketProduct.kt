/*
 * Extension on ProductISGViewModel that sends a basket change to the interactor returned by its
 * provider.
 */
package ru.dratevik.app.catalog.isgproducts

import ru.dratevik.app.common.interactor.basketproduct.updatebasket.BasketUpdateProductInfo
import ru.dratevik.app.common.interactor.basketproduct.updatebasket.UpdateBasketProductInteractorBase

/**
 * Suspends until updateBasket finishes. Nothing is returned, so callers learn the outcome only
 * from the interactor's own effects.
 */
internal suspend fun ProductISGViewModel.updateBasketProduct(info: BasketUpdateProductInfo) {
    (updateBasketProductInteractor.get() as UpdateBasketProductInteractorBase).updateBasket(info)
}
