/*
 * Emits -1, which addBasketProduct never emits; its positions are at least 1.
 */
package ru.dratevik.app.productsearch.productlist

suspend fun SearchViewModel.checkNeedClearInterestProduct() {
    interestIndexEvents.emit(-1)
}
