/*
 * Turns a promo banner result into the display state for the banner widget, labelled with the
 * caller's source string.
 */
package ru.dratevik.app.common.interactor.product.common.module.mapper.bannertripwire

import ru.dratevik.app.common.interactor.promobanner.BannerTripwire
import ru.dratevik.uikit.banner.BannerTripwireState

fun BannerTripwire.toState(source: String): BannerTripwireState {
    // Empty and NoActual both hide the banner. Only Result yields data, tagged with source.
    return when (this) {
        is BannerTripwire.Empty, is BannerTripwire.NoActual -> BannerTripwireState.Hide
        is BannerTripwire.Result -> {
            // As a when expression without else, it must cover every BannerTripwire case, so a new
            // case needs a branch here. Each field is copied unchanged.
            BannerTripwireState.Data(
                source = source,
                url = this.url,
                text = this.text,
                textColor = this.textColor,
                backgroundColor = this.backgroundColor
            )
        }
    }
}
