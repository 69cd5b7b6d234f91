package com.calvizo.chat.domain.entity.message

import com.google.gson.annotations.SerializedName

/**
 * A chat message as the socket and the history endpoint send it.
 * type: [TYPE_VISITOR] for the visitor's own message, [TYPE_OPERATOR] for an operator's,
 * [TYPE_INFO] for a service line of the chat.
 */
data class NetworkMessage(
    @SerializedName("id")
    val id: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("timestamp")
    val timestamp: Long,
    @SerializedName("text")
    val text: String? = null,
    @SerializedName("parent_msg_id")
    val parentMsgId: String? = null,
    @SerializedName("dialog_id")
    val dialogId: String? = null,
    @SerializedName("operator")
    val operator: NetworkOperator? = null,
    @SerializedName("attachment")
    val attachment: NetworkAttachment? = null,
    @SerializedName("keyboard")
    val keyboard: NetworkKeyboard? = null,
    @SerializedName("widget")
    val widget: String? = null,
    @SerializedName("actions")
    val actions: String? = null,
    @SerializedName("replied_message")
    val repliedMessage: NetworkMessage? = null
) {
    companion object {
        const val TYPE_VISITOR = 1
        const val TYPE_OPERATOR = 2
        const val TYPE_INFO = 3
    }
}

data class NetworkOperator(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("preview")
    val preview: String? = null
)

data class NetworkAttachment(
    @SerializedName("url")
    val url: String,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("size")
    val size: Long? = null
)
