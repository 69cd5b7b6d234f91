/*
 * Maps a widget delete action to deletion info, then deletes through the same interactor as
 * DeleteBasketProductJob and passes the result to emitToast.
 */
package ru.dratevik.app.favorit.personalproducts

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketDeletionProductInfo
import ru.dratevik.uikit.card.DeleteBasketWidgetProductAction

internal class DeleteBasketWidgetProductJob(
    private val action: DeleteBasketWidgetProductAction,
    private val viewModel: PersonalProductsViewModel,
) {
    suspend fun run() {
        val info = action.toBasketDeletionProductInfo()

        viewModel.deleteBasketProductInteractor
            .get()
            .deleteProduct(info)
            .let { viewModel.emitToast(it) }
    }
}
