/*
 * Like LoadDataErrorHandler, passes the throwable to onLoadError and returns true.
 */
package ru.dratevik.app.productsearch.productlist

internal fun SearchViewModel.NextLoadErrorHandler() = { throwable: Throwable ->
    onLoadError(throwable)
    true
}
