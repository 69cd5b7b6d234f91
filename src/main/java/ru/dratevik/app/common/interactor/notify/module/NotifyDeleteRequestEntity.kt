/*
 * The request body for deleting one notification by its numeric id; the token may be null.
 */
package ru.dratevik.app.common.interactor.notify.module

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NotifyDeleteRequestEntity(
    @SerializedName("token") val token: String?,
    @SerializedName("notifyId") val notifyId: Int
) : Serializable
