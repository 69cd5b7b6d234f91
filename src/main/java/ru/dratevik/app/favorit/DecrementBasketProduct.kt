/*
 * Decrements the product in the basket through the interactor, and unlike add and delete it emits
 * no toast.
 */
package ru.dratevik.app.favorit

import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.BasketDecreaseProductInfo

internal suspend fun FavoriteProductsViewModel.decrementBasketProduct(info: BasketDecreaseProductInfo) {
    decrementBasketProductInteractor.get().decrement(info)
}
