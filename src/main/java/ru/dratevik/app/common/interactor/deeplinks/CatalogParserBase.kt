/*
 * Resolves a category code to a CategoryRed by fetching the whole category tree through the lazily
 * provided interactor and searching it recursively. The injected interactor must be a
 * CategoriesInteractorBase, because the call casts it before invoking.
 */
package ru.dratevik.app.common.interactor.deeplinks

import ru.dratevik.app.common.interactor.catalog.CategoriesInteractor
import ru.dratevik.app.common.interactor.catalog.CategoriesInteractorBase
import ru.dratevik.app.common.interactor.catalog.CategoryRed

class CatalogParserBase(
    private val getCategoriesListRedRemoteSource: dagger.Lazy<CategoriesInteractor>,
) : CatalogParser {

    override suspend operator fun invoke(categoryName: String): CategoryRed? {
        // dagger.Lazy creates the interactor only on the first get(), but each call to this method
        // re-runs it, so the tree is fetched again every time and nothing is cached here.
        val result = (getCategoriesListRedRemoteSource.get() as CategoriesInteractorBase).invoke()
        if (result.categories.isEmpty()) {
            return null
        }
        return findCategory(categoryName, ArrayList(result.categories))
    }

    companion object {
        // Depth-first search of the category tree by category code.
        private fun findCategory(name: String, categories: ArrayList<CategoryRed>): CategoryRed? {
            categories.forEach { category ->
                if (category.code == name) {
                    // A parent is checked before its children and before later siblings, so with
                    // duplicate codes the first match in that order wins: for [A with child X, X]
                    // the child under A is returned.
                    return category
                } else if (category.subcategories.isNotEmpty()) {
                    val insideCategory = findCategory(name, category.subcategories)
                    if (insideCategory != null) {
                        return insideCategory
                    }
                }
            }
            return null
        }
    }
}
