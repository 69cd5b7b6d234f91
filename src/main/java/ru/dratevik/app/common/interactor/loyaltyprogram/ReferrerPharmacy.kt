/*
 * Pairs a referrer pharmacy id with a Long timestamp. The empty companion lets extension factories
 * be called on the type.
 */
package ru.dratevik.app.common.interactor.loyaltyprogram

data class ReferrerPharmacy(
    val id: String,
    val timestamp: Long
) {
    companion object
}
