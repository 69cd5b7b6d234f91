/*
 * Holds the parameters of a search suggestion request as Gson fields, with hand-written equality,
 * hashing and text form over all four of them.
 */
package ru.dratevik.app.productsearch.separatesearch.interactor.datasource.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SearchHintRequestEntity : Serializable {
    @SerializedName("region_code")
    private var regionCode: String? = null

    @SerializedName("word")
    private var word: String? = null

    /**
     * Nullable Booleans: with Gson's default settings a null field is left out of the JSON, so
     * null sends no show_expensive key at all while false sends it as false.
     */
    @SerializedName("show_expensive")
    private var showExpensive: Boolean? = null

    @SerializedName("useDiginetica")
    private var useDiginetica: Boolean? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchHintRequestEntity) return false

        if (regionCode != other.regionCode) return false
        if (word != other.word) return false
        if (showExpensive != other.showExpensive) return false
        if (useDiginetica != other.useDiginetica) return false

        return true
    }

    /**
     * Each field is folded in as 31 * result + hash with null as 0; a Boolean true hashes to 1231
     * and false to 1237.
     */
    override fun hashCode(): Int {
        var result = regionCode?.hashCode() ?: 0
        result = 31 * result + (word?.hashCode() ?: 0)
        result = 31 * result + (showExpensive?.hashCode() ?: 0)
        result = 31 * result + (useDiginetica?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "SearchHintRequestEntity(regionCode=$regionCode, word=$word, showExpensive=$showExpensive, useDiginetica=$useDiginetica)"
    }


}
