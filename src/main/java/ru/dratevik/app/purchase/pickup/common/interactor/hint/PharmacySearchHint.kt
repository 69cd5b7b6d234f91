/*
 * Search hint pairing a pharmacy id with its address text.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.hint

data class PharmacySearchHint(
    val id: String,
    val address: String
)
