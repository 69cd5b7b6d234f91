/*
 * Builds the request body for posting a product review; Gson writes each field under the JSON key
 * given in its SerializedName annotation.
 */
package ru.dratevik.app.catalog.productdetails.interactor.common.module

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Callers must go through the secondary constructor, whose argument order (agentId, xmlId, token)
 * differs from the primary one's, so positional calls need care.
 */
data class CreateGoodReviewRequestEntity private constructor(
    @SerializedName("XML_ID")
    private val xmlId: String?,
    @SerializedName("token")
    private val token: String?,
    @SerializedName("agent_id")
    private val agentId: Int?,
    @SerializedName("IS_ANONYMOUS")
    private val isAnonymous: Boolean,
    @SerializedName("MESSAGE")
    private val message: String?,
    @SerializedName("RATING")
    private val rating: Int?
) : Serializable {

    // Reviews are always sent as non-anonymous
    constructor(
        agentId: Int?,
        xmlId: String?,
        token: String?,
        message: String?,
        rating: Int?
    ) : this(xmlId, token, agentId, false, message, rating)
}
