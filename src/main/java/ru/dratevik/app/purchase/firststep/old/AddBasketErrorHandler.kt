/*
 * Routes each error to the view model's checkError and always returns true.
 */
package ru.dratevik.app.purchase.firststep.old

class AddBasketErrorHandler(
    private val viewModel: BasketFragmentViewModel
) : (Throwable) -> Boolean {
    override fun invoke(error: Throwable): Boolean {
        viewModel.checkError(error)
        return true
    }

}
