/*
 * Adds a product to the basket through the interactor, applies the result, then runs a basket sync
 * whose errors go to checkError.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.common.interactor.basketproduct.addbasket.BasketAdditionProductInfo

internal suspend fun BasketFragmentViewModel.addBasketProductAction(
    addBasketProductInfo: BasketAdditionProductInfo
) {
    val data = addBasketProductInteractor.get().addProduct(addBasketProductInfo)

    processAddBasketResult(data)

    launchSafely(
        errorAction = this::checkError,
        action = syncBasketAction
    )
}
