/*
 * Adds a product to the basket through the interactor, then emits its toast.
 */
package ru.dratevik.app.home

import ru.dratevik.app.common.interactor.basketproduct.addbasket.BasketAdditionProductInfo

internal suspend fun HomeViewModel.runAddBasketProduct(
    basketAdditionProductInfo: BasketAdditionProductInfo
) {
    val toast = addBasketProductInteractor.get()
        .addProduct(basketAdditionProductInfo)
    // Emitted only after addProduct returns.
    emitToast(toast)
}
