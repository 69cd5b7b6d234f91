/*
 * Galvenor request body for viewing a product category, whose private fields Gson serializes under
 * the given names. isOther picks the point-of-contact string, customerPair becomes an optional
 * customer with one id, and categoryCode is placed as the single id of the viewed category.
 */
package ru.dratevik.app.common.android.lib.analytics

import cloud.galvenor.mobile_sdk.models.operation.Ids
import cloud.galvenor.mobile_sdk.models.operation.request.CustomerRequest
import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import cloud.galvenor.mobile_sdk.models.operation.request.ProductCategoryRequest
import cloud.galvenor.mobile_sdk.models.operation.request.ViewProductCategoryRequest

import com.google.gson.annotations.SerializedName

class GalvenorCategoryBody(
    categoryCode: String,
    customerPair: Pair<String, String>?,
    isOther: Boolean,
) : OperationBodyRequestBase() {
    @SerializedName("pointOfContact")
    private val pointOfContact = if (isOther) "PrilozhenieOther" else "PrilozhenieAndroid"
    /**
     * Null when customerPair is null.
     */
    @SerializedName("customer")
    private val customer: CustomerRequest? = customerPair.toCustomerRequest()

    @SerializedName("viewProductCategory")
    private val viewProductCategory = ViewProductCategoryRequest(
        ProductCategoryRequest(
            Ids(mapOf("processingZakazovProtek" to categoryCode))
        )
    )
}
