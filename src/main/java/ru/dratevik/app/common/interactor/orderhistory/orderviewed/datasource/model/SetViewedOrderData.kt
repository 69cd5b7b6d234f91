/*
 * Holds the response's data part, the in-process order count under JSON key orderInProcessCount.
 */
package ru.dratevik.app.common.interactor.orderhistory.orderviewed.datasource.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class SetViewedOrderData: Serializable{
    @SerializedName("orderInProcessCount")
    val orderInProcessCount: Int? = null
}
