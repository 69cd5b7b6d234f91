/*
 * Error handler for loadData: passes the throwable to onLoadError and returns true.
 */
package ru.dratevik.app.productsearch.productlist

internal fun SearchViewModel.LoadDataErrorHandler() = { throwable: Throwable ->
    onLoadError(throwable)
    true
}
