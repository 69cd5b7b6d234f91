/*
 * One component of a bundle product, read by Gson from Product's "bundleItems" list. Each field
 * stays null when its key is absent.
 */
package ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class BundleItemData(
    @SerializedName("quantity") private val quantity: Int? = null,
    @SerializedName("shortName") private val shortName: String? = null,
    @SerializedName("xmlId") private val xmlId: String? = null
) : Serializable {

    fun getQuantity(): Int? {
        return quantity
    }

    fun getShortName(): String? {
        return shortName
    }

    fun getXmlId(): String? {
        return xmlId
    }
}
