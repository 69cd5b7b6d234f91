/*
 * Handles a click on a not-picked product by delegating to onPickNewProduct.
 */
package ru.dratevik.app.home

internal fun HomeViewModel.onNotPickedProductClick() {
    onPickNewProduct()
}
