/*
 * Passes every throwable to the view model's checkError and always returns true, whatever its
 * type.
 */
package ru.dratevik.app.purchase.basket

private class ReceiveTypeErrorHandler(private val viewModel: BasketFragmentViewModel) : (Throwable) -> Boolean {
    override fun invoke(throwable: Throwable): Boolean {
        viewModel.checkError(throwable)

        return true
    }
}
