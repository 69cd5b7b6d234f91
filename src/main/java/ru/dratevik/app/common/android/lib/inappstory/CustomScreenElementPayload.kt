/*
 * Gson payload of a screen-element event; its instanceId is read from the JSON key gameInstanceId.
 */
package ru.dratevik.app.common.android.lib.inappstory

import com.google.gson.annotations.SerializedName

data class CustomScreenElementPayload(
    @SerializedName("gameInstanceId")
    override val instanceId: Int,
    @SerializedName("element")
    val element: String?,
    @SerializedName("action")
    val action: String?,
    @SerializedName("value")
    val value: String?,
    @SerializedName("userId")
    val userId: String?,
) : GameEventPayload {
    /**
     * Exact, case-sensitive match; a null or any other action returns false.
     */
    fun isSuccessRendered(): Boolean = action == "successRendered"
}
