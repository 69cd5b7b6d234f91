/*
 * Holds a pharmacy's id, name and address as an immutable value with structural equality.
 */
package ru.dratevik.app.other.mypharmacy.ui.common

data class ErrorPharmacyState(
    val id: String,
    val name: String,
    val address: String
)
