/*
 * Returns a handler that passes the given short code to onRepeatProduct.
 */
package ru.dratevik.app.home

private inline fun HomeViewModel.ExpiredInStockSelectedProduct(): (shortCode: String) -> Unit {
    return { onRepeatProduct(it) }
}
