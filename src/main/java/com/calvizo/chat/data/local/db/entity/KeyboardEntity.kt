package com.calvizo.chat.data.local.db.entity

/**
 * The stored form of a message's keyboard: rows of buttons, kept as JSON in the keyboard column.
 */
data class KeyboardEntity(
    val buttons: List<List<ButtonEntity>>
)

data class ButtonEntity(
    val text: String,
    val url: String?,
    val callbackData: String?
)
