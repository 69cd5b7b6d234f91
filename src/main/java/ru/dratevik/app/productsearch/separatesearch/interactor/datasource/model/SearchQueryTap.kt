/*
 * Holds one tap text, read from the JSON key tap, and compares and hashes by that text alone.
 */
package ru.dratevik.app.productsearch.separatesearch.interactor.datasource.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SearchQueryTap : Serializable {
    @SerializedName("tap")
    private var tapText: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchQueryTap) return false

        if (tapText != other.tapText) return false

        return true
    }

    /**
     * Gives 0 for a null text, otherwise the text's hash times 31, so two taps with equal text
     * always share a hash.
     */
    override fun hashCode(): Int {
        return (tapText?.hashCode() ?: 0) * 31
    }


    override fun toString(): String {
        return "SearchQueryTap(tapText=$tapText, relatedSearch=null)"
    }
}
