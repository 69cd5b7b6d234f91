/*
 * Holds an immutable summary of one product as plain values, with nested types for per-price-type
 * offers, the category path, badges and simple bundle entries. As data classes, all of them get
 * value equality, hashCode and copy from their constructor properties. Nullable fields such as
 * lastPrice, rating, badges, bundleItemsSimple and prices may be absent, while the rest must be
 * supplied.
 */
package ru.dratevik.app.fragment

import ru.dratevik.app.type.SelectedProductType

data class ProductSummaryFragment(
    val id: String,
    val name: String,
    val price: Double,
    val priceOld: Double,
    val lastPrice: Double?,
    val priceTypeID: String,
    val maxQuantity: Int,
    val discount: Double,
    val isFavorite: Boolean,
    val image: String,
    val alias: String,
    val expirationDate: String?,
    val hasOnlyBookingPrices: Boolean,
    val pickupDate: String,
    val deliveryDate: String,
    val producer: String,
    val availableForBooking: Boolean,
    val availableForOrder: Boolean,
    val rating: Double?,
    val mnn: String,
    val reviewsCount: Int,
    val isAdv: Boolean,
    val badges: List<Badge>?,
    val warning: String,
    val isBundle: Boolean,
    val bundleItemsSimple: List<BundleItemsSimple>?,
    val prices: List<Price>?,
    val url: String,
    val selectedProductType: SelectedProductType?,
    val category: Category,
) {
    /**
     * One entry of prices; its priceTypeID, price, priceOld, discount and maxQuantity repeat
     * top-level field names, but nothing here keeps the two in step.
     */
    data class Price(
        val priceTypeID: String,
        val hasPrefix: Boolean,
        val price: Double,
        val priceOld: Double,
        val discount: Double,
        val maxQuantity: Int,
        val dateExpired: String?,
        val dateExpiredOpened: String?,
        val isExpirating: Boolean,
    )
    data class Category(
        val path: String
    )

    /**
     * The badge content sits in badgeProductFragment, and __typename is kept as a plain property
     * name.
     */
    data class Badge(
        val __typename: String,
        val badgeProductFragment: BadgeProductFragment,
    )

    data class BundleItemsSimple(
        val id: String,
        val quantity: Int,
        val shortName: String,
    )
}
