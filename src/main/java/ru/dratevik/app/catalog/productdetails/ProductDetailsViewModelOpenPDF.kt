/*
 * Passes the PDF url, even when null, unchanged to mutableEvents.
 */
package ru.dratevik.app.catalog.productdetails

suspend fun ProductDetailsViewModel.openPDF(url: String?) {
    mutableEvents.emit(url)
}
