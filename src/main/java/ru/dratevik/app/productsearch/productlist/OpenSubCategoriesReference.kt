/*
 * Function object that, when called with a category, launches work through the view model to open
 * its subcategories.
 */
package ru.dratevik.app.productsearch.productlist

import lambdas.MergedLambda
import ru.dratevik.app.common.interactor.catalog.CategoryRed

/* synthetic */ class OpenSubCategoriesReference(
    receiver: SearchViewModel
) : (CategoryRed) -> Unit {
    private val receiver: SearchViewModel = receiver

    private fun openSubCategories(categoryRed: CategoryRed) {
        // The inner call takes two arguments, so it goes to another openSubCategories, not this
        // private method.
        receiver.launch(MergedLambda(11)) { openSubCategories(categoryRed, receiver) }
    }

    override fun invoke(p1: CategoryRed) {
        openSubCategories(p1)
    }
}
