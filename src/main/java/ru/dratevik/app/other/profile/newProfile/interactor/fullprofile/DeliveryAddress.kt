/*
 * Holds one saved delivery address: an id, a selection flag, a ready-made display string, and
 * optional separate parts down to entrance, floor and comment.
 */
package ru.dratevik.app.other.profile.newProfile.interactor.fullprofile

data class DeliveryAddress (
        val id: String,
        val isSelected: Boolean,
        val formattedAddress: String,
        val street: String?,
        val houseNumber: String?,
        val suburb: String?,
        val postcode: String?,
        val state: String?,
        val stateCode: String?,
        val stateDistrict: String?,
        val country: String?,
        val city: String?,
        val entrance: String?,
        val office: String?,
        val floor: String?,
        val comment: String?
)
