package com.calvizo.chat.domain.entity

import com.google.gson.annotations.SerializedName

/**
 * The chat's settings as the server gives them.
 */
data class Configuration(
    @SerializedName("typing_interval")
    val typingInterval: Int = 0,
    @SerializedName("max_file_size")
    val maxFileSize: Long = 0,
    @SerializedName("chat_closed")
    val chatClosed: Boolean = false,
    @SerializedName("chat_closed_message")
    val chatClosedMessage: String? = null
)
