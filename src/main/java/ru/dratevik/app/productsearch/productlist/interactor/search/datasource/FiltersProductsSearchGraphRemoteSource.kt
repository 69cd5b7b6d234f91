/*
 * Declares the type for the remote source that fetches search filter settings.
 */
package ru.dratevik.app.productsearch.productlist.interactor.search.datasource

interface FiltersProductsSearchGraphRemoteSource
