/*
 * Gson model of the time-payment response: the base entity's data holds a list of orders, each
 * with an expiration date, an order number and a partner id.
 */
package ru.dratevik.app.home.interactor.paymentorder.module

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

class TimePaymentResponseEntity : BaseResponseEntity<TimePaymentResponseEntity.Data>() {

    class Data(
        @SerializedName("orders")
        val orders: List<TimerPaymentOrders> = ArrayList()): Serializable


    /**
     * The fields are nullable because Gson can store JSON nulls despite the empty-string defaults.
     */
    data class TimerPaymentOrders(
        @SerializedName("paymentExpirationDate")
        val paymentExpirationDate: String? = "",
        @SerializedName("orderNum")
        val orderNum: String? = "",
        @SerializedName("partnerId")
        val partnerId: String? = ""): Serializable
}
