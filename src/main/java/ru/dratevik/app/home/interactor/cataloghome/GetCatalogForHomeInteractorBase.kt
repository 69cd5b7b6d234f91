/*
 * Builds the home catalog from the shared categories source plus one fixed extra entry. The
 * entry's title is resolved once, when the object is constructed. Later resource changes therefore
 * don't reach it.
 */
package ru.dratevik.app.home.interactor.cataloghome

import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.stringres.StringProvider
import ru.dratevik.app.common.interactor.catalog.CategoriesInteractor
import ru.dratevik.app.common.interactor.catalog.CategoryRed

class GetCatalogForHomeInteractorBase(
    stringProvider: StringProvider,
    private val categoriesInteractor: CategoriesInteractor,
) : GetCatalogForHomeInteractor {

    // "All categories" entry appended after the loaded categories
    private val categories: List<CategoryRed> = listOf(
        CategoryRed(
            stringProvider.getString(R.string.categories_all),
            "all"
        )
    )

    /**
     * Loaded [A, B] gives [A, B, all]; an empty load gives only [all].
     */
    override suspend fun loadCatalog(): List<CategoryRed> {
        return categoriesInteractor()
            .categories
            .plus(categories)
    }
}
