/*
 * Handles failures of the next basket step: a PurchaseErrorException reloads the selected product,
 * relaunches through launchWithPolicy with onErrorNextStep, and yields false, while any other
 * throwable yields true.
 */
package ru.dratevik.app.purchase.basket

import ru.dratevik.app.purchase.common.interactor.model.PurchaseErrorException

private class NextStepErrorHandler(private val viewModel: BasketFragmentViewModel) : (Throwable) -> Boolean {
    override fun invoke(throwable: Throwable): Boolean {
        return when (throwable) {
            is PurchaseErrorException -> {
                viewModel.loadSelectedProduct(true)

                viewModel.launchWithPolicy({ true }, onErrorNextStep(viewModel))

                false
            }
            else -> true
        }
    }
}
