/*
 * Serializable request body for the time-payment call; Gson writes token and region_code.
 */
package ru.dratevik.app.home.interactor.paymentorder.module

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class TimePaymentRequestEntity(
    @SerializedName("token")
    private val token: String? = null,
    @SerializedName("region_code")
    private var regionCode: String? = "Moscowregion") : Serializable
