/*
 * Mutable page and count pair that Gson maps to the "page" and "count" keys and that can be
 * Java-serialized.
 */
package ru.dratevik.app.common.interactor.product.common.module

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PagerIndexed(
    @SerializedName("page")
    var page: Int = 1,
    @SerializedName("count")
    var count: Int = 10
) : Serializable {

    /**
     * Sets count to 15, which differs from the constructor default of 10.
     */
    fun resetCount() {
        count = 15
    }

    companion object {
        /**
         * Carries over only count, so the result always starts at page 1, e.g. page 4 with count
         * 20 becomes page 1 with count 20.
         */
        fun copy(indexed: PagerIndexed): PagerIndexed {
            return PagerIndexed(count = indexed.count)
        }
    }
}
