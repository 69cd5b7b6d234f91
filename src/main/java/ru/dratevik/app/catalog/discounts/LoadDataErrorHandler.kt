package ru.dratevik.app.catalog.discounts

internal class LoadDataErrorHandler(
    private val viewModel: DiscountViewModel,
) : (Throwable) -> Boolean {

    /**
     * Always returns true, so every error counts as handled once forwarded.
     */
    override fun invoke(p1: Throwable): Boolean {
        viewModel.onLoadError(p1)
        return true
    }

}
