/*
 * Suspending action that passes the stored basket update info to the interactor taken from
 * updateBasketProductInteractor.get().
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.common.interactor.basketproduct.updatebasket.BasketUpdateProductInfo

internal class UpdateBasketProductAction(
    private val model: ProductDetailsViewModel,
    private val info: BasketUpdateProductInfo
) {

    suspend operator fun invoke() {
        model.updateBasketProductInteractor.get().updateBasket(info)
    }
}
