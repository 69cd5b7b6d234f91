/*
 * Passes the given info to the decrement interactor and, unlike the add and delete coroutines,
 * emits no toast.
 */
package ru.dratevik.app.catalog.discounts

import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.BasketDecreaseProductInfo

internal class DecrementBasketProductCoroutine(
    private val model: DiscountViewModel,
    private val info: BasketDecreaseProductInfo
) {
    suspend fun execute() {
        model.decrementBasketProductInteractor.get().decrement(info)
    }
}
