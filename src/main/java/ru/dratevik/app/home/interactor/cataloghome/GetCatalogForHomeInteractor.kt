/*
 * Contract for getting the list of categories shown on home.
 */
package ru.dratevik.app.home.interactor.cataloghome

import ru.dratevik.app.common.interactor.catalog.CategoryRed

interface GetCatalogForHomeInteractor {
    suspend fun loadCatalog(): List<CategoryRed>
}
