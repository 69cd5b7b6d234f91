/*
 * The request body subscribing to one product, sent under the key xml_id, with separate email and
 * phone flags. The token and region code may be null.
 */
package ru.dratevik.app.common.interactor.notify.module

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NotifyDrugRequestEntity(
    @SerializedName("toEmail") val toEmail: Boolean,
    @SerializedName("toPhone") val toPhone: Boolean,
    @SerializedName("token") val token: String?,
    @SerializedName("region_code") val region_code: String?,
    @SerializedName("xml_id") val xmlId: String
) : Serializable
