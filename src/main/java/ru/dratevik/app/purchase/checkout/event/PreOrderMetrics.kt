/*
 * Analytics contract for taps on the pre-order Mnogoru and bonuses toggles, each reporting the new
 * toggle state and receive type.
 */
package ru.dratevik.app.purchase.checkout.event

import ru.dratevik.app.common.model.enums.OrderReceiveType
import ru.dratevik.app.purchase.checkout.interactor.verification.LoyaltyCheckout

interface PreOrderMetrics {
    fun trackMnogoruClick(receiveType: OrderReceiveType?, isActive: Boolean)

    fun trackBonusesClick(
        isActive: Boolean,
        sumToPayWithoutBonuses: Int,
        receiveType: OrderReceiveType?,
        loyaltyCheckout: LoyaltyCheckout
    )
}
