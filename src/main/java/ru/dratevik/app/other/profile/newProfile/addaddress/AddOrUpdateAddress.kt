/*
 * Immutable state for the add or edit address screen, changed through copy inside the view model's
 * state flow.
 */
package ru.dratevik.app.other.profile.newProfile.addaddress

data class AddOrUpdateAddress(
    val id: String?,
    val fullAddress: String?,
    val errorAddress: String?,
    val addressSuggestions: List<String>,
    val office: String?,
    val entrance: String?,
    val floor: String?,
    val comment: String?,
    val enableSaved: Boolean
)
