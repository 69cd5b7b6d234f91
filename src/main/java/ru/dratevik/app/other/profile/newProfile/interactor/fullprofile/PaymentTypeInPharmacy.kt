package ru.dratevik.app.other.profile.newProfile.interactor.fullprofile

/**
 * A way to pay that a favourite pharmacy accepts.
 */
enum class PaymentTypeInPharmacy {
    CASH,
    CARD,
    ONLINE,
    ONLINE_BOOKING,
    ONLINE_PICKUP,
    PHARMACY,
}
