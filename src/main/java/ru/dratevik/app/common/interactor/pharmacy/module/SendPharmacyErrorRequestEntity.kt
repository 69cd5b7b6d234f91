/*
 * Gson request body for a pharmacy error report. The private fields map to the snake_case JSON
 * keys given by SerializedName and are changed only through the setters. clearOtherText sets
 * other_text back to null. Serializable allows the object to go through Java serialization.
 */
package ru.dratevik.app.common.interactor.pharmacy.module

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SendPharmacyErrorRequestEntity(
    @SerializedName("pharmacy_id") private var pharmacyId: String?,
    @SerializedName("pharmacy_name") private var pharmacyName: String?,
    @SerializedName("reason") private var reason: String?,
    @SerializedName("other_text") private var otherText: String? = null
) : Serializable {

    fun setPharmacyId(pharmacyId: String?) {
        this.pharmacyId = pharmacyId
    }

    fun setPharmacyName(pharmacyName: String?) {
        this.pharmacyName = pharmacyName
    }

    fun setReason(reason: String?) {
        this.reason = reason
    }

    fun clearOtherText() {
        otherText = null
    }
}
