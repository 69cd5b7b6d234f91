/*
 * Gson model of one product in a search result, also used as the item type of a barcode search
 * response. Its fields map JSON keys through SerializedName, and outside code reads them only
 * through the explicit getters, since the constructor properties are private. Every constructor
 * parameter has a default, so Kotlin emits a no-argument constructor that Gson can use. As a
 * result, a missing key keeps its default, while an explicit JSON null still overrides it.
 */
package ru.dratevik.app.productsearch.productlist.interactor.common.datasource.module

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import ru.dratevik.app.common.model.GalveNorNameplates

/**
 * Private properties generate no JVM getters, so the explicit getX and isX methods below don't
 * clash with them. Data class equality and copy still cover every constructor parameter, including
 * the mutable maps.
 */
data class Product(
    @SerializedName("xmlId") private val xmlId: String? = "",
    @SerializedName("name") private val name: String? = "",
    @SerializedName("mnn") private val mnn: String?  = "",
    @SerializedName("made") private val made: String?  = "",
    @SerializedName("recipe") private val recipe: Int? = null,
    @SerializedName("recipe403") private val recipe403: Int? = null,
    @SerializedName("price") private val price: Double? = null,
    @SerializedName("priceOld") private val priceOld: Double? = null, // Цена без скидки (если нет, то отсутствует)
    @SerializedName("pictureSrc") private val pictureSrc : String? = "",
    @SerializedName("outerRating") private val rating : String? = "",
    @SerializedName("priceTypeId") private val priceTypeId : Int? = null,
    @SerializedName("hasOnlyBookingPrices") private val hasOnlyBookingPrices : Boolean? = false,
    @SerializedName("needPrefix") private val needPrefix : Boolean? = null,
    @SerializedName("reviewsCnt") private val reviewsCnt : Int? = null,
    @SerializedName("maxQuantity") private val maxQuantity : Int? = null,
    @SerializedName("isAvailableBooking") private val isAvailableBooking : Boolean? = null,
    @SerializedName("isPickupIsToday") private val isPickupIsToday : Boolean? = null,
    @SerializedName("isCourierIsToday") private val isCourierIsToday : Boolean? = null,
    @SerializedName("isAvailableCourier") private val isAvailableCourier : Boolean? = null,
    @SerializedName("isAvailablePickup") private val isAvailablePickup : Boolean? = null,
    @SerializedName("courierMinDate") private val courierMinDate : String? = "",
    @SerializedName("pickupMinDate") private val pickupMinDate : String? = "",
    @SerializedName("galvenorNameplates") private val galvenorNameplates : List<GalveNorNameplates>? = null,
    @SerializedName("isCourierTomorrow") private val isCourierTomorrow : Boolean = false,
    @SerializedName("isPickupTomorrow") private val isPickupTomorrow : Boolean = false,
    @SerializedName("dateExpired") private val dateExpired : String? = "",
    @SerializedName("categoryNameNew") private val categoryNameNew : String? = "",
    @SerializedName("newCode") private val newCode : String? = null,
    @SerializedName("advMarkType") private val advMarkType : String? = null,
    @SerializedName("advertiserInfo") private val advertiserInfo : AdvertiserInfo? = null,
    @SerializedName("isBundle") private var isBundle : Boolean? = null,
    @SerializedName("bundleItems") private var bundleItems : List<BundleItemData>? = null,
    @SerializedName("prices") private var prices : HashMap<String, Double>? = null,
    @SerializedName("quantities") private var quantities : HashMap<String, Int>? = null,
    @SerializedName("expireDates") private var expireDates : HashMap<String, String>? = null
) : Serializable {

    // Returns an empty string, not null, when the JSON has no xmlId key. It is null only if the
    // key is present with a null value.
    fun getXmlId(): String? {
        return xmlId
    }

    // Nullable Boolean: null means the key was absent or null, so callers must handle it
    // separately from false.
    fun isAvailableBooking(): Boolean? {
        return isAvailableBooking
    }

    fun isAvailableCourier(): Boolean? {
        return isAvailableCourier
    }

    fun isAvailablePickup(): Boolean? {
        return isAvailablePickup
    }

    fun isBundle(): Boolean? {
        return isBundle
    }

    fun getAdvMarkType(): String? {
        return advMarkType
    }

    fun getAdvertiserInfo(): AdvertiserInfo? {
        return advertiserInfo
    }

    // Null when the JSON has no bundleItems key. Each entry is a BundleItemData.
    fun getBundleItems(): List<BundleItemData>? {
        return bundleItems
    }

    fun getCategoryNameNew(): String? {
        return categoryNameNew
    }

    // Returned as the raw JSON string with no date parsing. It defaults to an empty string when
    // absent, as do pickupMinDate and dateExpired.
    fun getCourierMinDate(): String? {
        return courierMinDate
    }

    fun getDateExpired(): String? {
        return dateExpired
    }

    // Returns the stored map itself, so changes made through it change this Product and its equals
    // and hashCode. getPrices and getQuantities behave the same way.
    fun getExpireDates(): HashMap<String, String>? {
        return expireDates
    }

    // Defaults to false rather than null when the key is missing, unlike the nullable availability
    // flags, which default to null.
    fun getHasOnlyBookingPrices(): Boolean? {
        return hasOnlyBookingPrices
    }

    fun getMade(): String? {
        return made
    }

    fun getMaxQuantity(): Int? {
        return maxQuantity
    }

    fun getGalvenorNameplates(): List<GalveNorNameplates>? {
        return galvenorNameplates
    }

    fun getMnn(): String? {
        return mnn
    }

    fun getName(): String? {
        return name
    }

    fun getNeedPrefix(): Boolean? {
        return needPrefix
    }

    fun getNewCode(): String? {
        return newCode
    }

    fun getPickupMinDate(): String? {
        return pickupMinDate
    }

    fun getPictureSrc(): String? {
        return pictureSrc
    }

    fun getPrice(): Double? {
        return price
    }

    fun getPriceOld(): Double? {
        return priceOld
    }

    fun getPriceTypeId(): Int? {
        return priceTypeId
    }

    fun getPrices(): HashMap<String, Double>? {
        return prices
    }

    fun getQuantities(): HashMap<String, Int>? {
        return quantities
    }

    // Reads the "outerRating" JSON key and keeps it as a String, so any numeric use needs parsing
    // by the caller.
    fun getRating(): String? {
        return rating
    }

    // This is an Int, not a Boolean, and is null when absent. getRecipe403 follows the same rule
    // for its own key.
    fun getRecipe(): Int? {
        return recipe
    }

    fun getRecipe403(): Int? {
        return recipe403
    }

    fun getReviewsCnt(): Int? {
        return reviewsCnt
    }
}
