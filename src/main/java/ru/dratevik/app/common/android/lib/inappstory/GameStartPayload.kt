/*
 * Gson payload marking the start of a game, holding only its instance id.
 */
package ru.dratevik.app.common.android.lib.inappstory

import com.google.gson.annotations.SerializedName

data class GameStartPayload(
    @SerializedName("instanceId")
    override val instanceId: Int,
) : GameEventPayload
