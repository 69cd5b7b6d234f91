/*
 * Opens product details from the basket by passing the product info unchanged to the interactor
 * taken from openDetailsInteractor.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.interactor.product.opendetails.DetailsScreenOpeningProductInfo
import ru.dratevik.app.common.interactor.product.opendetails.OpenDetailsInteractorBase

internal suspend fun BasketFragmentViewModel.openDetails(productInfo: DetailsScreenOpeningProductInfo) {
    (openDetailsInteractor.get() as OpenDetailsInteractorBase).execute(productInfo)
}
