/*
 * Holds one popular search query text, read from the JSON key st, and compares and hashes by that
 * text alone.
 */
package ru.dratevik.app.productsearch.separatesearch.interactor.datasource.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SearchQueryPopular : Serializable {
    @SerializedName("st")
    private var queryText: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchQueryPopular) return false

        if (queryText != other.queryText) return false

        return true
    }

    /**
     * Gives 0 for a null text, otherwise the text's hash times 31; for "a" that is 97 * 31 = 3007.
     */
    override fun hashCode(): Int {
        return (queryText?.hashCode() ?: 0) * 31
    }


    override fun toString(): String {
        return "SearchQueryPopular(queryText=$queryText, amount=null)"
    }
}
