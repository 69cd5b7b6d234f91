/*
 * Groups the lists from a search suggestion response: hints, analogs, taps, categories and popular
 * queries, each a nullable list parsed by Gson. Equality and hashing compare the lists element by
 * element through each element type's own equals and hashCode.
 */
package ru.dratevik.app.productsearch.separatesearch.interactor.datasource.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SearchHintData : Serializable {
    @SerializedName("hints")
    var hints: List<SearchHint>? = null

    @SerializedName("analogs")
    var analogs: List<SearchHint>? = null

    @SerializedName("taps")
    var taps: List<SearchQueryTap>? = null

    @SerializedName("categories")
    var categories: List<SearchHintCategories>? = null

    /**
     * Read from the JSON key sts, which differs from the property name.
     */
    @SerializedName("sts")
    var popularQueries: List<SearchQueryPopular>? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchHintData) return false

        if (hints != other.hints) return false
        if (analogs != other.analogs) return false
        if (taps != other.taps) return false
        if (categories != other.categories) return false
        if (popularQueries != other.popularQueries) return false

        return true
    }

    override fun hashCode(): Int {
        // A null list contributes 0 while an empty list contributes 1, so a response with hints
        // null and one with hints empty both hash and compare differently.
        var result = hints?.hashCode() ?: 0
        result = 31 * result + (analogs?.hashCode() ?: 0)
        result = 31 * result + (taps?.hashCode() ?: 0)
        result = 31 * result + (categories?.hashCode() ?: 0)
        result = 31 * result + (popularQueries?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "SearchHintData(hints=$hints, analogs=$analogs, taps=$taps, categories=$categories, popularQueries=$popularQueries)"
    }


}
