/*
 * Gson model of a barcode search response. BaseResponseEntity is typed with the nested data class,
 * which holds the matched products under "items" and a count under "total_items".
 */
package ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.dratevik.app.common.network.okhttp.datasource.module.BaseResponseEntity

class BarcodeSearchResultGetResponseEntity : BaseResponseEntity<BarcodeSearchResultGetResponseEntity.BarcodeSearchResultResponseData>() {

    data class BarcodeSearchResultResponseData(
        @SerializedName("items")
        private val items: List<Product>? = null,
        
        @SerializedName("total_items")
        private val totalItems: Int? = null
    ) : Serializable {

        /**
         * Returns null rather than an empty list when the response has no "items" key.
         */
        fun getItems(): List<Product>? {
            return items
        }
    }
}
