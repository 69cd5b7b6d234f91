/*
 * Declares basket analytics as an exposed AppMetrica helper plus one call that reports a product's
 * count change with its price, name and id.
 */
package ru.dratevik.app.purchase.basket.event

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper
import ru.dratevik.app.common.model.enums.ProductCountState

/**
 * Basket analytics.
 */
interface BasketEvent {
    val appMetricaHelper: AppMetricaHelper

    fun trackProductCountChange(
        productCountState: ProductCountState,
        count: Int,
        price: Double?,
        name: String,
        xmlId: String
    )
}
