/*
 * Models the order detail block as either a skeleton placeholder or loaded figures, and each
 * variant exposes a key.
 */
package ru.dratevik.uikit.detail

import ru.dratevik.uikit.textinput.PromoCodeInputState

sealed interface DetailState {
  val key: Any

  data class Skeleton(
    val isVisiblePromoCode: Boolean = false,
    override val key: String = "SkeletonDetail"
  ) : DetailState

  /**
   * key defaults to totalPriceText, so Data states with equal total text share a key.
   */
  data class Data(
    val countProduct: Int,
    val priceProduct: String,
    val sale: String?,
    val points: String,
    val pointsWrittenOff: String = "",
    val totalPriceText: String,
    val totalPrice: Double,
    val courierPrice: String,
    val promoCodeInputState: PromoCodeInputState,
    override val key: String = totalPriceText
  ) : DetailState
}
