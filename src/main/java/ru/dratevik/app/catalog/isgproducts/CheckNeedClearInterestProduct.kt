/*
 * Emits -1 on interestIndexEvents, where addBasketProduct emits the card position plus one.
 */
package ru.dratevik.app.catalog.isgproducts

suspend fun ProductISGViewModel.checkNeedClearInterestProduct() {
    interestIndexEvents.emit(-1)
}
