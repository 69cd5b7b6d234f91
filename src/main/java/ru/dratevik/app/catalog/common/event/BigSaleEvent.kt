/*
 * Reports big-sale banner clicks and views to AppMetrica, always with id 0 and an empty position.
 */
package ru.dratevik.app.catalog.common.event

/**
 * The default bodies cast this to BigSaleEventBase to reach its helper, so an implementer of any
 * other class gets a ClassCastException.
 */
interface BigSaleEvent {

    fun sendBannerClick(
        screen: String,
        name: String,
        creative: String
    ) {
        val eventName = "banner_click"
        (this as BigSaleEventBase).appMetricaHelper.reportEventWithParams(
            eventName = eventName,
            eventParameters = mapOf(
                "screen" to screen,
                "id" to 0,
                "name" to name,
                "position" to "",
                "creative" to creative
            )
        )
    }

    /**
     * Unlike the click, screen may be null here, and it then goes into the parameter map as null.
     */
    fun sendBannerView(
        screen: String?,
        name: String,
        creative: String
    ) {
        val eventName = "banner_view"
        (this as BigSaleEventBase).appMetricaHelper.reportEventWithParams(
            eventName = eventName,
            eventParameters = mapOf(
                "screen" to screen,
                "id" to 0,
                "name" to name,
                "position" to "",
                "creative" to creative
            )
        )
    }
}
