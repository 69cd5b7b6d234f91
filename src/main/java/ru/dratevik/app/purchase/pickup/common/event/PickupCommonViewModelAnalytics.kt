/*
 * Contract for reporting map zoom button taps to analytics.
 */
package ru.dratevik.app.purchase.pickup.common.event

interface PickupCommonViewModelAnalytics {
    fun trackZoomClick(newValue: Float, isZoomIn: Boolean)
}
