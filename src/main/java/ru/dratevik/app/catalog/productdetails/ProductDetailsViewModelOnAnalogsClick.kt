/*
 * Reports the all-analogs click to analytics, then launches a coroutine that opens the analogs for
 * the given product data.
 */
package ru.dratevik.app.catalog.productdetails

import ru.dratevik.app.catalog.productdetails.adapter.holder.AnalogProductsDetails.Data

fun ProductDetailsViewModel.onAnalogsClick(product: Data) {
    detailsEvent.appMetricaHelper.reportEvent(
        "all_analogs_click"
    )
    launch {
        OpenAnalogsByDataCoroutine(product, this@onAnalogsClick)()
    }
}
