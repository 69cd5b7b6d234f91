package ru.dallavex.sdk.ui.bannerpromocode

import android.app.Dialog

/**
 * The constructor is protected and the class abstract, so only subclasses can create this dialog.
 */
abstract class BannerPromoCodeDialog protected constructor() :
    Dialog(/* context = */ null)
