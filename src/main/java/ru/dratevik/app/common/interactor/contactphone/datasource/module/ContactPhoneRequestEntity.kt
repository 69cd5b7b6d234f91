/*
 * Request body that sends the region code under the JSON key region_code.
 */
package ru.dratevik.app.common.interactor.contactphone.datasource.module

import com.google.gson.annotations.SerializedName

data class ContactPhoneRequestEntity(
    @SerializedName("region_code") private val regionCode: String?
)
