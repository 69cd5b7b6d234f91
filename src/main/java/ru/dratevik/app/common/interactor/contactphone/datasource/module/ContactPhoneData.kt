/*
 * Gson-mapped phone pair from the contact-phone reply. Only defaultPhone is exposed, through
 * getDefaultPhone, and either field may be null.
 */
package ru.dratevik.app.common.interactor.contactphone.datasource.module

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class ContactPhoneData(
    @SerializedName("defaultPhone") private val defaultPhone: String?,
    @SerializedName("regionPhone") private val regionPhone: String?
) : Serializable {
    fun getDefaultPhone(): String? {
        return defaultPhone
    }
}
