/*
 * Product filter values sent as JSON, each under the key given by its SerializedName; every field
 * defaults to null.
 */
package ru.dratevik.app.common.interactor.product.common.module

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class FilterReq(
    @SerializedName("productors") private var productors: List<String>? = null,
    @SerializedName("price_from") private var priceFrom: String? = null,
    @SerializedName("price_to") private var priceTo: String? = null,
    @SerializedName("rating") private var rating: Int? = null,
) :
    Serializable
