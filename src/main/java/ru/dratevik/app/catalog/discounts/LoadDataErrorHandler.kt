/*
 * Passes load errors to the view model and always reports them as handled.
 */
package ru.dratevik.app.catalog.discounts

internal class LoadDataErrorHandler(
    private val viewModel: DiscountViewModel,
) : (Throwable) -> Boolean {

    override fun invoke(error: Throwable): Boolean {
        viewModel.onLoadError(error)
        return true
    }

}
