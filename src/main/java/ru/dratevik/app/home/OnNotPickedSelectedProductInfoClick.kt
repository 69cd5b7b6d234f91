/*
 * Sends a not-picked selected-product info click to the shared info handler.
 */
package ru.dratevik.app.home

internal fun HomeViewModel.onNotPickedSelectedProductInfoClick() {
    onSelectedProductInfo()
}
