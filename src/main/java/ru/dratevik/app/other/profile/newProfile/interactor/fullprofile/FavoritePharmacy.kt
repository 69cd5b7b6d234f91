/*
 * Holds one favorite pharmacy for display: its name, its address with coordinates, several boolean
 * flags, an optional phone list, working hours as one string and the payment types it accepts.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.fullprofile

import ru.dratevik.app.common.android.framework.location.Coordinates

/**
 * phones is nullable and separate from an empty list, while paymentTypes is never null.
 */
data class FavoritePharmacy(
        val id: String,
        val name: String,
        val address: String,
        val coordinates: Coordinates,
        val addressComment: String,
        val isDoublePoints: Boolean,
        val isFavorite: Boolean,
        val isDratevik: Boolean,
        val isFromLastOrder: Boolean,
        val phones: List<String>?,
        val workTimes: String,
        val paymentTypes: List<PaymentTypeInPharmacy>
) {
    init {
        val isCash = paymentTypes.contains(PaymentTypeInPharmacy.CASH)
        val isCard = paymentTypes.contains(PaymentTypeInPharmacy.CARD)
        val isOnline = paymentTypes.contains(PaymentTypeInPharmacy.ONLINE_BOOKING) ||
                paymentTypes.contains(PaymentTypeInPharmacy.ONLINE_PICKUP)
    }
}
