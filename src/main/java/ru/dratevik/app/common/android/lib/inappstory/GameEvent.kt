/*
 * A named game event whose payload is kept as raw JSON, possibly null.
 */
package ru.dratevik.app.common.android.lib.inappstory

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class GameEvent(
    @SerializedName("name")
    val name: String,
    @SerializedName("payload")
    val payload: JsonObject?,
)
