/*
 * Immutable model for the pay-with-points row. It carries maxPoints, the user's point balance with
 * its visibility flag, and the onUsePointsChanged callback.
 */
package ru.dratevik.app.purchase.checkout.adapter.loyalty.model

import ru.dratevik.app.R
import ru.dratevik.app.common.model.formatters.formatIntPrice
import ru.dratevik.app.purchase.checkout.CheckoutViewModelHandler

data class CheckOutLoyaltyPoints(
    override val isEnable: Boolean,
    override val isChecked: Boolean,
    val maxPoints: Int,
    val userPoints: Int = 0,
    val isVisibleUserPoints: Boolean = false,
    val onUsePointsChanged: CheckoutViewModelHandler
) : BaseLoyaltyData {

    /**
     * The suffix is "/ " plus userPoints.formatIntPrice(). It is built even with the default
     * userPoints of 0.
     */
    val pointsSuffix = "/ ${userPoints.formatIntPrice()}"

    override val type: Int
        get() = R.layout.basket2_pay_with_points

    /**
     * As with the bonus card model, the id is the class simple name, so every instance shares one
     * id and one key.
     */
    override val id: String
        get() = CheckOutLoyaltyPoints::class.simpleName.orEmpty()

    override val key: String
        get() = id
}
