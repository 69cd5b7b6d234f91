/*
 * Represents a product in search results. It works out the displayed price, old price, stock,
 * discount and basket count from the first price variant in `prices` that is checked, and falls
 * back to the item's own fields when there is none. writeToParcel and CREATOR.createFromParcel
 * must handle the same fields in the same order. Each nullable scalar goes behind an int flag (0
 * means null, 1 means present), and each nullable list is written as flag, size, then elements.
 * Badges are parcelled by their concrete class and are scanned for an advertising badge.
 */
package ru.dratevik.app.common.interactor.product.common.module

import android.os.Parcel
import android.os.Parcelable

data class GoodInSearch(
    val name: String = "",
    val mnn: String? = null,
    val image: String? = null,
    val xmlId: String = "",
    /**
     * Цена
     */
    val price: Double? = null,
    val quantity: Int? = null,
    val priceTypeId: Int? = null,
    /**
     * Скидка
     */
    val discounts: Double? = null,
    val lastPrice: Double? = null,
    val made: String? = null,
    val rating: String? = null,
    /**
     * Старая цена
     */
    val priceOld: Double? = null,
    /**
     * Если товар доступен только для бронирования
     */
    val hasOnlyBookingPrices: Boolean? = false,
    val needPrefix: Boolean? = null,
    val reviewCount: Int? = null,
    val countBasket: Int = 0,
    val favorite: Boolean = false,
    val notify: Int = -1,
    val isNothingFoundHeader: Boolean? = false,
    val courierMinDate: String? = null,
    val pickupMinDate: String? = null,
    val isAvailableBooking: Boolean? = null,
    /**
     * Возможен вывоз курьером.
     */
    val isAvailableCourier: Boolean? = null,
    /**
     * Возможен вывоз самовывозом.
     */
    val isAvailablePickup: Boolean? = null,
    val dateExpired: String? = null,
    val categoryNameNew: String? = null,
    val newCode: String? = null,
    /**
     * Является ли товар набором
     */
    val isBundle: Boolean? = null,
    /**
     * Товары составляющие набор
     */
    val bundleItems: List<ShotBundleItemInfo>? = null,
    val prices: List<PriceGoodInSearch>? = null,
    val badges: List<Parcelable> = emptyList(),
    val url: String = ""
) : Parcelable {

    /**
     * Keeps only AdvBadge entries and returns the advInfo of the first one, or null when no badge
     * is an AdvBadge.
     */
    fun getAdvInfo(): AdvInfo? = badges
        .mapNotNull { it as? Badge.AdvBadge }
        .firstOrNull()
        ?.advInfo

    // Значения берутся из выбранного варианта цены, иначе из полей самого товара
    fun getBasketCount(): Int = prices?.find { it.isChecked }?.countBasket ?: countBasket

    /**
     * The elvis covers two cases: no checked variant, and a checked variant whose priceOld is
     * null. In both, the item's own priceOld is used. Only the first checked variant is considered
     * because find stops at the first match.
     */
    fun getActualPriceOld(): Double? = prices?.find { it.isChecked }?.priceOld ?: priceOld

    fun getActualPrice(): Double? = prices?.find { it.isChecked }?.price ?: price

    /**
     * When neither the checked variant nor the item has a type id, the result is 1.
     */
    fun getActualPriceTypeId(): Int = prices?.find { it.isChecked }?.priceTypeId ?: priceTypeId ?: 1

    /**
     * An explicit discount from the variant or the item wins. Otherwise the discount is old price
     * minus actual price, with null counted as 0. For example, with no discounts, priceOld 500.0
     * and price 420.0, the result is 80.0.
     */
    fun getDiscount(): Double = prices?.find { it.isChecked }?.discounts
        ?: discounts ?: (getActualPriceOld() ?: 0.0) - (getActualPrice() ?: 0.0)

    fun getActualQuantity(): Int? = prices?.find { it.isChecked }?.quantity ?: quantity

    fun hasAdvBadge(): Boolean = badges.any { it is Badge.AdvBadge }

    /**
     * True only when the resolved quantity and the resolved price are both above zero. Null counts
     * as zero, so quantity 3 with a null price gives false.
     */
    fun hasPositivePrice(): Boolean = (getActualQuantity() ?: 0) > 0 && (getActualPrice() ?: 0.0) > 0.0

    fun hasBasketCount(): Boolean = getBasketCount() > 0

    /**
     * Old price 500.0 with actual 420.0 gives true. An old price of 0 or null gives false, and so
     * does an old price equal to the actual price. The second check compares Double? values, so a
     * null actual price counts as different.
     */
    fun hasDiscount(): Boolean = (getActualPriceOld() ?: 0.0) > 0.0 && getActualPriceOld() != getActualPrice()

    /**
     * The write order here is the read order in createFromParcel. Adding, removing or reordering a
     * field means changing both sides, or every later read will be shifted.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(mnn)
        dest.writeString(image)
        dest.writeString(xmlId)
        // This is the presence-flag pattern: write 0 for null, or 1 followed by the value.
        // Booleans follow it and then store their value as 1 or 0.
        if (price == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }
        if (quantity == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(quantity)
        }
        if (priceTypeId == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(priceTypeId)
        }
        if (discounts == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(discounts)
        }
        if (lastPrice == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(lastPrice)
        }
        dest.writeString(made)
        dest.writeString(rating)
        if (priceOld == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeDouble(priceOld)
        }
        if (hasOnlyBookingPrices == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (hasOnlyBookingPrices) 1 else 0)
        }
        if (needPrefix == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (needPrefix) 1 else 0)
        }
        if (reviewCount == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(reviewCount)
        }
        // countBasket, favorite and notify are non-nullable, so they are written without a flag.
        dest.writeInt(countBasket)
        dest.writeInt(if (favorite) 1 else 0)
        dest.writeInt(notify)
        if (isNothingFoundHeader == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isNothingFoundHeader) 1 else 0)
        }
        dest.writeString(courierMinDate)
        dest.writeString(pickupMinDate)
        if (isAvailableBooking == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isAvailableBooking) 1 else 0)
        }

        if (isAvailableCourier == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isAvailableCourier) 1 else 0)
        }


        if (isAvailablePickup == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isAvailablePickup) 1 else 0)
        }
        dest.writeString(dateExpired)
        dest.writeString(categoryNameNew)
        dest.writeString(newCode)
        if (isBundle == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(if (isBundle) 1 else 0)
        }

        // Elements are written with their own writeToParcel, not writeParcelable, so no class name
        // is stored. The reader must rebuild them with the element type's CREATOR.
        if (bundleItems == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(bundleItems.size)
            bundleItems.forEach { it.writeToParcel(dest, flags) }
        }

        if (prices == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(prices.size)
            prices.forEach { it.writeToParcel(dest, flags) }
        }

        // badges always has a size written and no null flag. Each badge goes through
        // writeParcelable, which records its class so it can be rebuilt as the same concrete type.
        dest.writeInt(badges.size)
        badges.forEach { dest.writeParcelable(it, flags) }
        dest.writeString(url)
    }

    /**
     * The companion is named CREATOR so Android finds the static CREATOR field it needs to
     * unparcel this class.
     */
    companion object CREATOR : Parcelable.Creator<GoodInSearch> {
        override fun createFromParcel(parcel: Parcel): GoodInSearch {
            // Named arguments are evaluated in the order they are written here, so the parcel is
            // read in the same sequence writeToParcel produced.
            return GoodInSearch(
                name = parcel.readString()!!,
                mnn = parcel.readString(),
                image = parcel.readString(),
                xmlId = parcel.readString()!!,
                price = if (parcel.readInt() == 0) null else parcel.readDouble(),
                quantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                priceTypeId = if (parcel.readInt() == 0) null else parcel.readInt(),
                discounts = if (parcel.readInt() == 0) null else parcel.readDouble(),
                lastPrice = if (parcel.readInt() == 0) null else parcel.readDouble(),
                made = parcel.readString(),
                rating = parcel.readString(),
                priceOld = if (parcel.readInt() == 0) null else parcel.readDouble(),
                hasOnlyBookingPrices = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                needPrefix = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                reviewCount = if (parcel.readInt() == 0) null else parcel.readInt(),
                countBasket = parcel.readInt(),
                favorite = parcel.readInt() != 0,
                notify = parcel.readInt(),
                isNothingFoundHeader = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                courierMinDate = parcel.readString(),
                pickupMinDate = parcel.readString(),
                isAvailableBooking = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isAvailableCourier = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                isAvailablePickup = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                dateExpired = parcel.readString(),
                categoryNameNew = parcel.readString(),
                newCode = parcel.readString(),
                isBundle = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                bundleItems = if (parcel.readInt() == 0) null else {
                    // The size written after the flag tells how many element records to read. A
                    // size of 0 gives an empty list, not null.
                    val length = parcel.readInt()
                    val list: ArrayList<ShotBundleItemInfo> = arrayListOf()
                    repeat(length) {
                        list.add(ShotBundleItemInfo.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                prices = if (parcel.readInt() == 0) null else {
                    val length = parcel.readInt()
                    val list: ArrayList<PriceGoodInSearch> = arrayListOf()
                    repeat(length) {
                        list.add(PriceGoodInSearch.CREATOR.createFromParcel(parcel))
                    }
                    list
                },
                badges = run {
                    val length = parcel.readInt()
                    val list: ArrayList<Parcelable?> = arrayListOf()
                    repeat(length) {
                        // Badge classes are resolved with this class's class loader.
                        list.add(parcel.readParcelable(GoodInSearch::class.java.classLoader))
                    }
                    // The cast only changes the static type and does not filter the list.
                    @Suppress("UNCHECKED_CAST")
                    list as List<Parcelable>
                },
                url = parcel.readString()!!,
            )
        }

        /**
         * This allocates an empty array for the framework to fill when it unparcels arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<GoodInSearch?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because the written data carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
