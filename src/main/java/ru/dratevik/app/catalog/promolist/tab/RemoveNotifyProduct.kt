/*
 * Passes productId unchanged to the interactor's removeNotify, fetched via get() on each call.
 */
package ru.dratevik.app.catalog.promolist.tab

suspend fun PromoTabViewModel.removeNotifyProduct(productId: String) {
    removeNotifyProductInteractor.get()
        .removeNotify(productId)
}
