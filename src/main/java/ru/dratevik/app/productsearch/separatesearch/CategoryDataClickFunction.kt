/*
 * Wraps a hint-category click as a plain function value that forwards the tapped item to the view
 * model's onCategoryClick through its launch.
 */
package ru.dratevik.app.productsearch.separatesearch

import ru.dratevik.app.productsearch.separatesearch.interactor.SearchHintsResult

// Click on a hint category
internal class CategoryDataClickFunction(
    private val viewModel: SeparateSearchViewModel
) : (SearchHintsResult.HintCategoriesItem) -> Unit {

    override fun invoke(item: SearchHintsResult.HintCategoriesItem) {
        viewModel.launch { viewModel.onCategoryClick(item) }
    }
}
