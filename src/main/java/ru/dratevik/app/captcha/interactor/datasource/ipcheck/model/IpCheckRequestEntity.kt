/*
 * Request body for checkIp, serialized by Gson under the key token.
 */
package ru.dratevik.app.captcha.interactor.datasource.ipcheck.model

import com.google.gson.annotations.SerializedName

data class IpCheckRequestEntity(
    @SerializedName("token")
    val token: String
)
