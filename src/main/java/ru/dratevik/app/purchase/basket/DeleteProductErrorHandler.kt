/*
 * Passes every Throwable to the view model's handleError and always returns true.
 */
package ru.dratevik.app.purchase.basket

internal class DeleteProductErrorHandler(private val receiver: BasketFragmentViewModel) : (Throwable) -> Boolean {
    override fun invoke(t: Throwable): Boolean {
        receiver.handleError(t)
        return true
    }
}
