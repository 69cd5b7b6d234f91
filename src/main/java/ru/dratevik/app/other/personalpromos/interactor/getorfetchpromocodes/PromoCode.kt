/*
 * Promo code from the profile query; expiresAt is the parsed date's time value, or 0 when the date
 * does not parse.
 */
package ru.dratevik.app.other.personalpromos.interactor.getorfetchpromocodes

data class PromoCode(
    val id: String,
    val title: String,
    val description: String,
    val value: String,
    val expiresAt: Long
)
