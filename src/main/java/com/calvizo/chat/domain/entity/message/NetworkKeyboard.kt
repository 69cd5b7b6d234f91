/*
 * Holds a keyboard as rows of buttons for Gson's "buttons" field, and builds one from a stored
 * KeyboardEntity.
 */
package com.calvizo.chat.domain.entity.message

import com.calvizo.chat.data.local.db.entity.KeyboardEntity
import com.google.gson.annotations.SerializedName

data class NetworkKeyboard(
    @SerializedName("buttons")
    val buttons: List<List<NetworkButton>>
) {
    companion object {
        fun map(keyboardEntity: KeyboardEntity): NetworkKeyboard {
            // Converts each button with NetworkButton.map and keeps row and button order, so an
            // empty grid gives an empty keyboard.
            return NetworkKeyboard(keyboardEntity.buttons.map { list ->
                list.map { button ->
                    NetworkButton.map(button)
                }
            })
        }
    }
}
