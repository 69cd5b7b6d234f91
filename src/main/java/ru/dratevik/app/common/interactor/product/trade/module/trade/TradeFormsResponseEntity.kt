/*
 * Gson-mapped response whose data holds titled groups of forms, each listing items that have a
 * title, an xmlId and a selection flag. Every field is nullable, so callers must handle absent
 * JSON keys.
 */
package ru.dratevik.app.common.interactor.product.trade.module.trade

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

internal class TradeFormsResponseEntity : BaseResponseEntity<TradeFormsResponseEntity.Data>() {

    /**
     * Top-level payload; forms stays null when the key is missing from the JSON.
     */
    internal data class Data(
        @SerializedName("forms")
        private val forms: List<FormTradeData>?
    ) : Serializable

    internal data class FormTradeData(

        @SerializedName("title")
        private val title: String?,

        @SerializedName("items")
        private val items: List<FormTradeItemData>?
    ) : Serializable

    /**
     * One selectable entry; a missing isSelected leaves the flag null rather than true or false.
     */
    internal data class FormTradeItemData(

        @SerializedName("title")
        private val title: String?,

        @SerializedName("xmlId")
        private val xmlId: String?,

        @SerializedName("isSelected")
        private val isSelected: Boolean?
    ) : Serializable
}
