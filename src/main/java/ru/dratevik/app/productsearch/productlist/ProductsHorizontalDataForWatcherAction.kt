/*
 * Parameterless function object that calls the view model's openWatched2 when invoked.
 */
package ru.dratevik.app.productsearch.productlist

/* synthetic */ class ProductsHorizontalDataForWatcherAction(
    viewModel: SearchViewModel
) : () -> Unit {
    private val viewModel: SearchViewModel = viewModel

    override fun invoke() {
        viewModel.openWatched2()
    }
}
