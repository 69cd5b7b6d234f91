/*
 * Gson request body for the payment URL call; PaymentUrlRemoteSourceBase never sets token, so it
 * keeps its null default.
 */
package ru.dratevik.app.other.order.common.interactor.repeatpay.datasource.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PaymentUrlRequestEntity(

    @SerializedName("token")
    private val token: String? = null,

    @SerializedName("orderId")
    private val orderId: String,

    @SerializedName("partnerId")
    private val partnerId: Int? = null
) : Serializable
