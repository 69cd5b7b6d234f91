/*
 * Reports an add_to_favorites analytics event for the loaded product, then updates its favorite
 * state; nothing happens when no product is loaded.
 */
package ru.dratevik.app.catalog.productdetails

internal suspend fun ProductDetailsViewModel.runClickFavorite() {
    val product = shotProductState.value ?: return
    val xmlId = product.xmlId

    detailsEvent.appMetricaHelper.reportEventWithParams(
        eventName = "add_to_favorites",
        eventParameters = hashMapOf(
            "source" to "product card",
            "product_id" to xmlId,
        )
    )
    updateFavoriteProductsInteractor.get().updateFavorite(xmlId)
}
