/*
 * Galvenor request body for viewing one product, serialized by Gson under the given field names:
 * isOther picks the point of contact, customerPair gives an optional single-id customer, and xmlId
 * becomes the product's only id.
 */
package ru.dratevik.app.common.android.lib.analytics

import cloud.galvenor.mobile_sdk.models.operation.Ids
import cloud.galvenor.mobile_sdk.models.operation.request.CustomerRequest
import cloud.galvenor.mobile_sdk.models.operation.request.OperationBodyRequestBase
import cloud.galvenor.mobile_sdk.models.operation.request.ProductRequest
import cloud.galvenor.mobile_sdk.models.operation.request.ViewProductRequest

import com.google.gson.annotations.SerializedName

class GalvenorProductBody(
    xmlId: String,
    customerPair: Pair<String, String>?,
    isOther: Boolean,
) : OperationBodyRequestBase() {
    @SerializedName("pointOfContact")
    private val pointOfContact = if (isOther) "PrilozhenieOther" else "PrilozhenieAndroid"
    /**
     * Null when customerPair is null, because toCustomerRequest returns null for it.
     */
    @SerializedName("customer")
    private val customer: CustomerRequest? = customerPair.toCustomerRequest()

    @SerializedName("viewProduct")
    private val viewProduct = ViewProductRequest(
        ProductRequest(
            Ids(mapOf("processingZakazovProtek" to xmlId))
        )
    )
}
