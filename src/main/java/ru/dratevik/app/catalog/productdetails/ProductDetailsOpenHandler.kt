/*
 * Handler that receives a URL, with kind choosing what happens. Kind 0 reports a download_pdf
 * analytics event and then launches openPDF for the URL. Any other kind launches openError with
 * the URL. Both calls go through the view model's launch with the same error predicate.
 */
package ru.dratevik.app.catalog.productdetails

import app.callbacks.HandlerDispatchFunction
import ru.dratevik.app.catalog.productdetails.event.ProductDetailsEventBase
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase

class ProductDetailsOpenHandler(
    private val model: ProductDetailsViewModel,
    private val kind: Int
) : (String) -> Unit {

    override fun invoke(url: String) {
        when (kind) {
            0 -> {
                val m = model
                val appMetricaHelper = m.detailsEvent as ProductDetailsEventBase
                (appMetricaHelper.appMetricaHelper as AppMetricaHelperBase).reportEvent("download_pdf")
                m.launch({ HandlerDispatchFunction(11)(it) as Boolean }) { m.openPDF(url) }
            }

            else -> {
                val m = model
                m.launch({ HandlerDispatchFunction(11)(it) as Boolean }) { m.openError(url) }
            }
        }
    }
}
