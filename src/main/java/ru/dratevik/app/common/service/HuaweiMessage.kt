package ru.dratevik.app.common.service

import com.google.gson.annotations.SerializedName

/** Galvenor push payload carried as JSON in the data of an HMS RemoteMessage. */
data class HuaweiMessage(
    @SerializedName("uniqueKey") val uniqueKey: String = "adsadasdas",
    @SerializedName("title") val title: String,
    @SerializedName("message") val message: String?,
    @SerializedName("buttons") val buttons: List<PushAction>?,
    @SerializedName("clickUrl") val clickUrl: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("payload") val payload: String?,
) {

    /**
     * Gson fills this from the buttons array. GalvenorMessageParsingHelper copies it field by field
     * into PushActionGalvenor; any field may be absent.
     */
    data class PushAction(
        @SerializedName("uniqueKey") val uniqueKey: String? = "adsadasdas",
        @SerializedName("text") val text: String?,
        @SerializedName("url") val url: String?,
    )

}
