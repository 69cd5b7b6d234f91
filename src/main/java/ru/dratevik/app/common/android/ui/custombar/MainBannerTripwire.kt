/*
 * Either shows a banner from the given source at the top or bottom, or hides it.
 */
package ru.dratevik.app.common.android.ui.custombar

sealed interface MainBannerTripwire{
    data class Visible(
        val bannerTripwireSource: String,
        val isBottom: Boolean,
    ) : MainBannerTripwire
    data object Hide : MainBannerTripwire
}
