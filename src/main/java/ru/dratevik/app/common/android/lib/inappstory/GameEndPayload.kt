/*
 * Gson payload for the end of a game, carrying nullable duration, score and win values kept
 * private to the class.
 */
package ru.dratevik.app.common.android.lib.inappstory

import com.google.gson.annotations.SerializedName

data class GameEndPayload(
    @SerializedName("instanceId")
    override val instanceId: Int,
    @SerializedName("duration")
    private val duration: Int?,
    @SerializedName("score")
    private val score: Int?,
    @SerializedName("win")
    private val win: Int?,
) : GameEventPayload
