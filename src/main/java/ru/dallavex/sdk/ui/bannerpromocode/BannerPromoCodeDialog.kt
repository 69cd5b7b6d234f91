/*
 * Abstract base for the promo code dialogs, passing its context straight to the Android Dialog,
 * and constructible only by subclasses.
 */
package ru.dallavex.sdk.ui.bannerpromocode

import android.app.Dialog
import android.content.Context

abstract class BannerPromoCodeDialog protected constructor(context: Context) :
    Dialog(context)
