package ru.dratevik.app.productsearch.productlist.interactor.search

/**
 * Marker type; the code that uses it casts to SearchQueryInteractorBase to run searches.
 */
interface SearchQueryInteractor {
}
