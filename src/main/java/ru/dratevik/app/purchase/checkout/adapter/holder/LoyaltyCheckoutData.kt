/*
 * Holds the state of the checkout loyalty block and derives every display value once, at
 * construction, so the view holder only copies fields to views. User choices go back through the
 * two callbacks. A new instance is needed for any change to show.
 */
package ru.dratevik.app.purchase.checkout.adapter.holder

import ru.dratevik.app.R
import ru.dratevik.app.purchase.checkout.interactor.verification.LoyaltyCheckout
import ru.dratevik.uikit.model.BaseAdapterData

data class LoyaltyCheckoutData(
    val isAvailableZdc: Boolean,
    val isAvailableZdcPoints: Boolean,
    val isAvailableSber: Boolean,
    val selectedLoyaltyCheckout: LoyaltyCheckout,
    val isSelectedPoints: Boolean,
    val points: String,
    val selectLoyalty: (LoyaltyCheckout) -> Unit,
    val selectLoyaltyPointsZdc: (Boolean) -> Unit
) : BaseAdapterData {
    /**
     * The wider program-choice title and the hint both appear only when Sber and ZDC are both
     * available.
     */
    val titleRes = if (isAvailableSber && isAvailableZdc) R.string.select_loyality_program else R.string.title_discount
    val showSelectLoyaltyHint = isAvailableSber && isAvailableZdc
    val contentAlpha = if (isAvailableZdc) 1f else 0.5f
    val isSberSelected = selectedLoyaltyCheckout == LoyaltyCheckout.SberSpasibo
    /**
     * Points show only when the balance string is non-empty, ZDC points are available and ZdcPlus
     * is selected.
     */
    val showPointsField = points.isNotEmpty() && isAvailableZdcPoints && selectedLoyaltyCheckout == LoyaltyCheckout.ZdcPlus
    /**
     * The cases are checked in order. Missing ZDC outranks everything else, an empty balance with
     * ZdcPlus selected warns only when ZDC is available, and a SberSpasibo selection warns
     * otherwise.
     */
    val warningRes = when {
            !isAvailableZdc -> R.string.checkout_warning_no_zdc_available
            isAvailableZdc && selectedLoyaltyCheckout == LoyaltyCheckout.ZdcPlus && points.isEmpty() -> R.string.checkout_warning_no_points_available
            selectedLoyaltyCheckout == LoyaltyCheckout.SberSpasibo -> R.string.checkout_warning_write_off_sber_points_available
            else -> null
        }
    val hasWarning = warningRes != null

    // ADAPTER
    private val typeId = LoyaltyCheckoutData::class.java.name
    private val layoutRes = R.layout.item_layout_loyalty_checkout
    override val type: Int get() = layoutRes
    override val id: String get() = typeId
    override val key: String get() = id
}
