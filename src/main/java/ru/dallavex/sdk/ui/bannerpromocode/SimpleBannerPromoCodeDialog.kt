/*
 * Abstract dialog on the banner promo code base, holding an internal initialState constant of
 * zero.
 */
package ru.dallavex.sdk.ui.bannerpromocode

import android.content.Context

abstract class SimpleBannerPromoCodeDialog(context: Context) : BannerPromoCodeDialog(context) {
    internal companion object {
        const val initialState: Int = 0
    }
}
