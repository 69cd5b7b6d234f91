/*
 * Request body for a notification page: user token, device token and pager; the fields are
 * private, so only the constructor sets them.
 */
package ru.dratevik.app.common.interactor.notification.module

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed

data class NotificationListRequestEntity(
    @SerializedName("token")
    private val token: String?,
    @SerializedName("deviceToken")
    private val deviceToken: String?,
    @SerializedName("pager")
    private val pager: PagerIndexed
) : Serializable
