/*
 * Gets the interactor through get() and suspends until removeNotify finishes.
 */
package ru.dratevik.app.catalog.discounts

internal suspend fun DiscountViewModel.removeNotifyProduct(productId: String) {
    removeNotifyProductInteractor.get().removeNotify(productId)
}
