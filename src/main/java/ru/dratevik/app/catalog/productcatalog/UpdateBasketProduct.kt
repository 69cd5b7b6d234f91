/*
 * Suspends while the basket-update interactor, obtained through get(), applies the given product
 * info to the basket.
 */
package ru.dratevik.app.catalog.productcatalog

import ru.dratevik.app.common.interactor.basketproduct.updatebasket.BasketUpdateProductInfo

internal suspend fun ProductCatalogViewModel.updateBasketProduct(info: BasketUpdateProductInfo) {
    updateBasketProductInteractor.get().updateBasket(info = info)
}
