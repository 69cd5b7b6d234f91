/*
 * Analytics contract for the product card: a reporting helper plus a review-scroll event taking a
 * nullable product id.
 */
package ru.dratevik.app.catalog.productdetails.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

/**
 * ProductDetailsEventBase implements it together with UpdateProductDetailsEvent.
 */
interface ProductDetailsEvent {
    val appMetricaHelper: AppMetricaHelper

    fun eventProductCardScroll(productId: String?)
}
