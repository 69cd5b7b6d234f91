package ru.dratevik.app.common.interactor.deeplinks

import ru.dratevik.app.common.interactor.catalog.CategoryRed

/**
 * Finds a catalog category by its code; CatalogParserBase implements the search.
 */
interface CatalogParser {
    suspend operator fun invoke(categoryName: String): CategoryRed?
}
