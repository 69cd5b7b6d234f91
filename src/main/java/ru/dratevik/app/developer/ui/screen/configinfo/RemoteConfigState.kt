/*
 * Holds the config screen's unique id and its key-value entries, in display order.
 */
package ru.dratevik.app.developer.ui.screen.configinfo

import kotlinx.serialization.json.JsonElement

data class RemoteConfigState(
    val varioqubId: String,
    val configItems: List<Pair<String, JsonElement?>>
) {
    companion object
}
