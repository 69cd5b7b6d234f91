/*
 * One subscription entry inside NotifyData. Its product key is xmlId, unlike xml_id in the
 * subscribe request, and it may be null.
 */
package ru.dratevik.app.common.interactor.notify.module

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NotifyItemsUserData(
    @SerializedName("notifyId")
    var notifyId: Int,
    @SerializedName("xmlId")
    var xmlId: String?,
    @SerializedName("toPhone")
    var toPhone: Boolean,
    @SerializedName("toEmail")
    var toEmail: Boolean
) : Serializable
