/*
 * Holds the payment and points flags of one pharmacy as a Serializable value, with derived checks
 * for online and other payment kinds.
 */
package ru.dratevik.app.purchase.pickup.choosepharmacydialogmulti.model

import java.io.Serializable

data class PharmacyOption(
    val isCardPay: Boolean,
    val isCashPay: Boolean,
    val isInPharmacyPay: Boolean,
    val isDoublePoints: Boolean,
    val isOnlinePay: Boolean,
    val isBookingOnlinePay: Boolean,
    val isPickupOnlinePay: Boolean
) : Serializable {

    /**
     * True only when neither in-pharmacy nor card pay is set, so a cash-only option gives true; it
     * is computed once at construction.
     */
    val isOtherPay = !isInPharmacyPay && !isCardPay

    fun hasOnlinePay(): Boolean {
        return isOnlinePay || isBookingOnlinePay || isPickupOnlinePay
    }

    companion object {
        /**
         * Shared instance with every flag false, so its isOtherPay is true and hasOnlinePay
         * returns false.
         */
        val none = PharmacyOption(
            isCardPay = false,
            isCashPay = false,
            isInPharmacyPay = false,
            isDoublePoints = false,
            isOnlinePay = false,
            isBookingOnlinePay = false,
            isPickupOnlinePay = false
        )
    }
}
