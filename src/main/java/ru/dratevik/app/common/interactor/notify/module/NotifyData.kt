/*
 * A Gson model wrapping the notification item list; a missing field leaves the list empty.
 */
package ru.dratevik.app.common.interactor.notify.module

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class NotifyData(
    @SerializedName("notifyItems")
    var notifyItems: List<NotifyItemsUserData> = ArrayList()
) : Serializable
