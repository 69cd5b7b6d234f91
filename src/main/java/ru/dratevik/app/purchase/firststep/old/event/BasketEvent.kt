/*
 * Contract for basket analytics: it tracks removals and quantity changes, both keyed by product
 * xmlId and sent through the exposed AppMetricaHelper.
 */
package ru.dratevik.app.purchase.firststep.old.event

import ru.dratevik.app.common.model.enums.ProductCountState

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

/**
 * Basket analytics.
 */
interface BasketEvent {
    val appMetricaHelper: AppMetricaHelper

    fun trackRemoveFromCart(price: Double?, name: String, xmlId: String)

    fun trackQuantityChange(state: ProductCountState, count: Int, price: Double?, name: String, xmlId: String)
}
