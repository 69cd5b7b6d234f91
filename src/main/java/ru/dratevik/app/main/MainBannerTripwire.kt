package ru.dratevik.app.main

import ru.dratevik.uikit.banner.BannerTripwireState

/**
 * Состояния Баннера Tripwire (верхнего и Нижнего)
 */
data class MainBannerTripwire(
    val top: BannerTripwireState = BannerTripwireState.Hide,
    val bottom: BannerTripwireState = BannerTripwireState.Hide
)
