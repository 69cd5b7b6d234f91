/*
 * Shows a generic error message, then reloads the product with the same id and reason.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.R

suspend fun ProductDetailsViewModel.handleRepeatSelectedProductErrorJob(productId: String, reason: String) {
    emitMessageRes(R.string.error)
    loadData(productId, reason)
}
