/*
 * Models the reviews response. The base response type is parameterised with GetGoodReviewsData,
 * which holds a list of GoodReview entries that Gson parses from JSON.
 */
package ru.dratevik.app.catalog.productdetails.interactor.common.module

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

class GetGoodReviewsResponseEntity constructor() : BaseResponseEntity<GetGoodReviewsResponseEntity.GetGoodReviewsData?>() {

    data class GetGoodReviewsData constructor(
        @SerializedName("reviews")
        val reviews: List<GoodReview>? = null
    ) : Serializable

    /**
     * Every field is nullable, so a key missing from the JSON leaves that field null instead of
     * failing. Note that rating arrives as a String.
     */
    data class GoodReview constructor(
        @SerializedName("ID")
        val id: String? = null,
        @SerializedName("USER_NAME")
        val userName: String? = null,
        @SerializedName("DATE")
        val date: String? = null,
        @SerializedName("MESSAGE")
        val message: String? = null,
        @SerializedName("myReview")
        val myReview: Boolean? = null,
        @SerializedName("rating")
        val rating: String? = null
    ) : Serializable

}
