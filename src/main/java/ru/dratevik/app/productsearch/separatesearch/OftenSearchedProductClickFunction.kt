/*
 * Turns an often-searched product click into a launch of the view model's shared
 * recent-or-often-searched query handler.
 */
package ru.dratevik.app.productsearch.separatesearch

// Click on an often searched product
internal class OftenSearchedProductClickFunction(
    private val viewModel: SeparateSearchViewModel
) : (String) -> Unit {

    override fun invoke(query: String) {
        viewModel.launch { viewModel.onRecentOrOftenSearchedClick(query) }
    }
}
