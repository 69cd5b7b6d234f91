/*
 * Turns a widget add action into basket addition info, adds it through the basket interactor and
 * passes the result to emitToast, without changing the screen state or inserting any
 * recommendation block.
 */
package ru.dratevik.app.favorit.personalproducts

import ru.dratevik.app.common.interactor.product.common.module.mapper.widget.toBasketAdditionProductInfo
import ru.dratevik.uikit.card.AddBasketWidgetProductAction

internal class AddSimpleBasketProductJob(
    private val action: AddBasketWidgetProductAction,
    private val viewModel: PersonalProductsViewModel,
) {
    suspend fun run() {
        val info = action.toBasketAdditionProductInfo()

        viewModel.addBasketInteractor
            .get()
            .addProduct(info)
            .let { viewModel.emitToast(it) }
    }
}
