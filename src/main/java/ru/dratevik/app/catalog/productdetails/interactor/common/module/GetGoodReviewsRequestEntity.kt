/*
 * Request body for fetching a product's reviews; token and xmlId are set after construction, and
 * any left unset stays null.
 */
package ru.dratevik.app.catalog.productdetails.interactor.common.module

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class GetGoodReviewsRequestEntity constructor() : Serializable {

    @SerializedName("token")
    var token: String? = null

    @SerializedName("XML_ID")
    var xmlId: String? = null
}
