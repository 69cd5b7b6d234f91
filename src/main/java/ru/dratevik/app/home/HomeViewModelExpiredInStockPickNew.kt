/*
 * Returns a no-argument handler that calls onPickNewProduct for an expired in-stock product.
 */
package ru.dratevik.app.home

private inline fun HomeViewModel.ExpiredInStockSelectedProduct(): () -> Unit {
    return { onPickNewProduct() }
}
