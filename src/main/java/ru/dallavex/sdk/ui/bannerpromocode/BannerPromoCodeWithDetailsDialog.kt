package ru.dallavex.sdk.ui.bannerpromocode

abstract class BannerPromoCodeWithDetailsDialog : BannerPromoCodeDialog() {
    internal companion object {
        /**
         * As a const, the value is inlined where it is used, so changing it means recompiling
         * those users.
         */
        const val initialState: Int = 0
    }

}
