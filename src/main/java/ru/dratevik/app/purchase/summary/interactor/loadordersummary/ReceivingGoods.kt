/*
 * Models how an order is received, either as pickup at a pharmacy or as delivery to an address,
 * each with its date and payment flags.
 */
package ru.dratevik.app.purchase.summary.interactor.loadordersummary

import ru.dratevik.app.common.android.framework.location.Coordinates

/**
 * Being sealed, Pickup and Delivery are its only subtypes, so a when over it can be exhaustive.
 */
sealed class ReceivingGoods {
    data class Pickup(
        val pickupDate: String,
        val pharmacyLogotype: String?,
        val pharmacyName: String,
        val pharmacyAddress: String,
        val pharmacyLocation: Coordinates?,
        val pharmacySchedule: String,
        val pharmacyPhones: List<String>,
        val isAvailableCardPay: Boolean,
        val isAvailableCashPay: Boolean,
        val isInPharmacyPay: Boolean,
    ) : ReceivingGoods()

    /**
     * Entrance, apartment and floor are nullable, but note is not.
     */
    data class Delivery(
        val deliveryDate: String,
        val address: String,
        val entrance: String?,
        val apartment: String?,
        val floor: String?,
        val recipientFio: String,
        val recipientPhone: String,
        val note: String,
        val isCardPay: Boolean,
        val isCashPay: Boolean,
    ) : ReceivingGoods()
}
