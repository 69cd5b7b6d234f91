/*
 * Marker type for the source of fallback content on empty searches.
 */
package ru.dratevik.app.productsearch.productlist.interactor.search

interface NullSearchInfo {
}
