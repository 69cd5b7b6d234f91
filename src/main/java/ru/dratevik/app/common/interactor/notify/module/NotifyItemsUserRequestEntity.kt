/*
 * The request body for listing the user's subscriptions; it sends only a nullable token.
 */
package ru.dratevik.app.common.interactor.notify.module

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class NotifyItemsUserRequestEntity(
    @SerializedName("token") val token: String?
) : Serializable
