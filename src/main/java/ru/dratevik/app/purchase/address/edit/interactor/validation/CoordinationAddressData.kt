/*
 * Result of an address lookup: identity, display text, coordinates, a validity flag and an
 * optional error message.
 */
package ru.dratevik.app.purchase.address.edit.interactor.validation

data class CoordinationAddressData(
    val id: String,
    val name: String,
    val address: String,
    val lat: Double,
    val long: Double,
    val isValid: Boolean,
    val errMessage: String?
)
