/*
 * Body of the order-viewed request: Gson writes the ids under order_id and partner_id, and this
 * class leaves token null.
 */
package ru.dratevik.app.common.interactor.orderhistory.orderviewed.datasource.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SetViewedOrderRequestEntity(partnerId: Int?, orderId: String): Serializable {
    @SerializedName("token")
    private val token: String? = null

    @SerializedName("order_id")
    private val orderId: String = orderId

    @SerializedName("partner_id")
    private val partnerId: Int? = partnerId
}
