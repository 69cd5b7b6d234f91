/*
 * Loads details, then banners, in order, then launches product loading under EventTabErrorHandler.
 */
package ru.dratevik.app.catalog.promolist.eventTab

suspend fun EventTabViewModel.performLoadData() {
    loadEventDetails()
    loadEventBanners()
    // launch returns at once, so performLoadData does not wait for products.
    launch(EventTabErrorHandler(this, 0)) { loadEventProducts() }
}
