/*
 * Gson model of the payment URL response; PaymentUrlRemoteSourceBase reads the URL from the Data
 * payload as data?.paymentUrl.
 */
package ru.dratevik.app.other.order.common.interactor.repeatpay.datasource.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

class PaymentUrlResponseEntity : BaseResponseEntity<PaymentUrlResponseEntity.Data>() {
    class Data : Serializable {

        @SerializedName("paymentUrl")
        val paymentUrl: String = ""

    }
}
