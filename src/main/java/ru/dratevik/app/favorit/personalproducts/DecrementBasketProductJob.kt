/*
 * Decrements a basket product through the view model's interactor; unlike the add and delete jobs,
 * it passes no result to emitToast.
 */
package ru.dratevik.app.favorit.personalproducts

import ru.dratevik.app.common.interactor.basketproduct.decrementbasket.BasketDecreaseProductInfo

internal class DecrementBasketProductJob(
    private val viewModel: PersonalProductsViewModel,
    private val info: BasketDecreaseProductInfo,
) {
    suspend fun run() {
        viewModel.decrementBasketProductInteractor
            .get()
            .decrement(info)
    }
}
