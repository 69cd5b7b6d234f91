/*
 * Launches a coroutine that opens the catalog for productId and sourceName through the router.
 */
package ru.dratevik.app.catalog.productdetails

internal fun ProductDetailsViewModel.openCatalogWithSourceName() = launch {
    router.get().twoPointOpenCatalogWithSourceName(productId, sourceName)
}
