/*
 * Gson-mapped request payload pairing an xmlId with a nullable region_code.
 */
package ru.dratevik.app.common.interactor.product.trade.module.trade

import com.google.gson.annotations.SerializedName

import java.io.Serializable

internal data class TradeFormsRequestEntity(
    @SerializedName("xmlId")
    private val xmlId: String,

    @SerializedName("region_code")
    private val regionCode: String?
) : Serializable
