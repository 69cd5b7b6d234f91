/*
 * Deletes a basket product from ready-made deletion info through the view model's interactor and
 * hands the interactor's result to emitToast.
 */
package ru.dratevik.app.favorit.personalproducts

import ru.dratevik.app.common.interactor.basketproduct.deletebasket.BasketDeletionProductInfo

internal class DeleteBasketProductJob(
    private val viewModel: PersonalProductsViewModel,
    private val info: BasketDeletionProductInfo,
) {
    suspend fun run() {
        viewModel.deleteBasketProductInteractor
            .get()
            .deleteProduct(info)
            .let { viewModel.emitToast(it) }
    }
}
