/*
 * Launches a coroutine that opens analogs for the passed productId, which shadows the view model's
 * own.
 */
package ru.dratevik.app.catalog.productdetails

internal fun ProductDetailsViewModel.openAnalogsFromOutOfStock(productId: String) {
    launch {
        router.get().twoPointOpenAnalogs(productId)
    }
}
