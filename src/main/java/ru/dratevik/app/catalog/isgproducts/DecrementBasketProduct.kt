/*
 * Decrements a product's basket quantity through the interactor; unlike adding or deleting, it
 * emits no toast.
 */
package ru.dratevik.app.catalog.isgproducts

import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.BasketDecreaseProductInfo

suspend fun ProductISGViewModel.decrementBasketProduct(info: BasketDecreaseProductInfo) {
    decrementBasketProductInteractor.get().decrement(info)
}
