package ru.dratevik.app.common.interactor.deeplinks

/**
 * Declares no members; the category search lives in CatalogParserBase, which implements it.
 */
interface CatalogParser
