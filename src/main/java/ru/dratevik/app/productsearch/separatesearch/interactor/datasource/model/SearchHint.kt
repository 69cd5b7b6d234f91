/*
 * Holds one search suggestion item as parsed from JSON by Gson, with each property bound to the
 * key in its SerializedName. Equality, hashing and the text form are written out by hand over the
 * same fourteen properties, so two hints are equal only when every property matches. A property
 * added later has to be added to equals and hashCode together to keep them consistent.
 */
package ru.dratevik.app.productsearch.separatesearch.interactor.datasource.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module.AdvertiserInfo

class SearchHint : Serializable {
    @SerializedName("name")
    var name: String? = null

    @SerializedName("title")
    var title: String? = null

    @SerializedName("price")
    var price: Double? = null

    @SerializedName("priceOld")
    var priceOld: Double? = null

    @SerializedName("priceTypeId")
    var priceTypeId: Int? = null

    @SerializedName("xmlId")
    var xmlId: String? = null

    @SerializedName("newCode")
    var newCode: String? = null

    @SerializedName("type")
    var type: String? = null

    @SerializedName("img")
    var img: String? = null

    @SerializedName("maxQuantity")
    var maxQuantity: Int? = null

    /**
     * Non-null with a default of 0: when the JSON has no countBasket key, Gson keeps this
     * initializer value because the class has a no-arg constructor.
     */
    @SerializedName("countBasket")
    var countBasket: Int = 0

    @SerializedName("categoryNameNew")
    var categoryNameNew: String? = null

    @SerializedName("advMarkType")
    var advMarkType: String? = null

    /**
     * Compared and hashed through AdvertiserInfo's own equals and hashCode, and Java serialization
     * of a hint also needs AdvertiserInfo to be Serializable.
     */
    @SerializedName("advertiserInfo")
    var advertiserInfo: AdvertiserInfo? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchHint) return false

        if (name != other.name) return false
        if (title != other.title) return false
        if (price != other.price) return false
        if (priceOld != other.priceOld) return false
        if (priceTypeId != other.priceTypeId) return false
        if (xmlId != other.xmlId) return false
        if (newCode != other.newCode) return false
        if (type != other.type) return false
        if (img != other.img) return false
        if (maxQuantity != other.maxQuantity) return false
        if (countBasket != other.countBasket) return false
        if (categoryNameNew != other.categoryNameNew) return false
        if (advMarkType != other.advMarkType) return false
        if (advertiserInfo != other.advertiserInfo) return false

        return true
    }

    /**
     * Starts from name's hash and folds in each later property as 31 * result + hash, with null
     * counting as 0; for example, if only name is "a" (hash 97) and the rest are null or 0, the
     * result is 97 multiplied by 31 thirteen times, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = name?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (price?.hashCode() ?: 0)
        result = 31 * result + (priceOld?.hashCode() ?: 0)
        result = 31 * result + (priceTypeId?.hashCode() ?: 0)
        result = 31 * result + (xmlId?.hashCode() ?: 0)
        result = 31 * result + (newCode?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + (img?.hashCode() ?: 0)
        result = 31 * result + (maxQuantity?.hashCode() ?: 0)
        result = 31 * result + countBasket.hashCode()
        result = 31 * result + (categoryNameNew?.hashCode() ?: 0)
        result = 31 * result + (advMarkType?.hashCode() ?: 0)
        result = 31 * result + (advertiserInfo?.hashCode() ?: 0)
        return result
    }


    override fun toString(): String {
        return "SearchHint(name=$name, title=$title, price=$price, priceOld=$priceOld, priceTypeId=$priceTypeId, xmlId=$xmlId, newCode=$newCode, type=$type, img=$img, maxQuantity=$maxQuantity, countBasket=$countBasket, categoryNameNew=$categoryNameNew, advMarkType=$advMarkType, advertiserInfo=$advertiserInfo)"
    }
}
