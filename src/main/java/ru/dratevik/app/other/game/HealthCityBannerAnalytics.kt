/*
 * Extension functions that report health city game banner events through AppMetricaHelper, each
 * with a fixed event name and a map of string parameters.
 */
package ru.dratevik.app.other.game

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelper

internal fun AppMetricaHelper.sendBannerClick(screen: String, isAuth: Boolean) {
    // The auth flag is sent as the text true or false, since every value in the parameter map is a
    // string.
    reportEventWithParams(
        eventName = "health_city_game_banner_click",
        eventParameters = mapOf(
            "screen" to screen,
            "is_auth" to isAuth.toString()
        )
    )
}

internal fun AppMetricaHelper.sendBannerView(screen: String) {
    reportEventWithParams(
        eventName = "health_city_game_banner_view",
        eventParameters = mapOf(
            "screen" to screen
        )
    )
}

/**
 * Sent when the banner's close button hides it; like the view event, it carries only the screen.
 */
internal fun AppMetricaHelper.sendBannerClose(screen: String) {
    reportEventWithParams(
        eventName = "health_city_game_banner_close",
        eventParameters = mapOf(
            "screen" to screen
        )
    )
}
