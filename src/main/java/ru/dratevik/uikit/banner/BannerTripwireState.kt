/*
 * Models the banner as either hidden or shown with raw string fields, and derives the colours and
 * click action once per instance.
 */
package ru.dratevik.uikit.banner

import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.colors.ParserColor

sealed interface BannerTripwireState {
    data object Hide : BannerTripwireState

    data class Data(
        val source: String,
        val url: String,
        val text: String,
        val backgroundColor: String,
        val textColor: String
    ) : BannerTripwireState {
        /**
         * Body properties are computed at construction and are left out of equals, hashCode,
         * toString and copy's parameters.
         */
        val backgroundColorValue = ParserColor.parseColorOrDefault(backgroundColor)
        val textColorValue = ParserColor.parseColor(AppColors.white, textColor)
        val clickAction = BannerTripwireAction.ClickAction(url, source, text)
    }
}
