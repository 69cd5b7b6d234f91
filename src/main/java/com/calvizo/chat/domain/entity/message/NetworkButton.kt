package com.calvizo.chat.domain.entity.message

import com.calvizo.chat.data.local.db.entity.ButtonEntity
import com.google.gson.annotations.SerializedName

/**
 * One keyboard button as the socket sends it: a caption and either a link or a reply payload.
 */
data class NetworkButton(
    @SerializedName("text")
    val text: String,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("callback_data")
    val callbackData: String? = null
) {
    fun toEntity(): ButtonEntity = ButtonEntity(text, url, callbackData)

    companion object {
        fun map(button: ButtonEntity): NetworkButton =
            NetworkButton(button.text, button.url, button.callbackData)
    }
}
