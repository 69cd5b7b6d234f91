/*
 * Holds one basket entry with fixed Gson field names and Java Serializable support; its four
 * fields are private mutable properties.
 */
package ru.dratevik.app.common.storage.usersettings

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SaveBasketProduct(
    @SerializedName("xmlId") private var xmlId: String?,
    @SerializedName("quantity") private var quantity: Int,
    @SerializedName("priceTypeId") private var priceTypeId: Int,
    @SerializedName("isChecked") private var isChecked: Boolean,
) : Serializable
