/*
 * A price entry for a good that can be flattened into an Android Parcel and rebuilt from it.
 * writeToParcel and CREATOR.createFromParcel form a pair and must visit the fields in the same
 * order, since a Parcel holds no field names. Booleans travel as ints 1 or 0. Each nullable number
 * is preceded by an int flag, 0 for null or 1 for present, so the reader knows whether a value
 * follows.
 */
package ru.dratevik.app.common.interactor.product.common.module

import android.os.Parcel
import android.os.Parcelable

data class PriceGoodInSearch(
    val isEnabled: Boolean,
    val isChecked: Boolean,
    val priceTypeId: Int,
    val price: Double?,
    val priceOld: Double?,
    val discounts: Double?,
    val quantity: Int?,
    val dateExpired: String?,
    val isExpiring: Boolean,
    val countBasket: Int
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is isEnabled, isChecked, priceTypeId, price, priceOld, discounts, quantity,
     * dateExpired, isExpiring, countBasket, and any change here must be mirrored in
     * createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flag: Int) {
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeInt(if (isChecked) 1 else 0)
        dest.writeInt(priceTypeId)
        // With price 99.5 this writes 1 then 99.5, and with null it writes only 0, so nothing
        // follows for the reader to consume.
        if (price == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(price)
        }
        if (priceOld == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(priceOld)
        }
        if (discounts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeDouble(discounts)
        }
        if (quantity == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(quantity)
        }
        // A Parcel string can carry null itself, so dateExpired needs no flag.
        dest.writeString(dateExpired)
        dest.writeInt(if (isExpiring) 1 else 0)
        dest.writeInt(countBasket)
    }

    /**
     * Android looks up the static CREATOR field to rebuild the object, and a companion object
     * named CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<PriceGoodInSearch> {
        override fun createFromParcel(parcel: Parcel): PriceGoodInSearch {
            val isEnabled = parcel.readInt() != 0
            val isChecked = parcel.readInt() != 0
            val priceTypeId = parcel.readInt()
            val price: Double?
            val priceOld: Double?
            val discount: Double?
            val quantity: Int?
            if (parcel.readInt() == 0) {
                price = null
            } else {
                price = parcel.readDouble()
            }
            if (parcel.readInt() == 0) {
                priceOld = null
            } else {
                priceOld = parcel.readDouble()
            }
            if (parcel.readInt() == 0) {
                discount = null
            } else {
                discount = parcel.readDouble()
            }
            if (parcel.readInt() == 0) {
                quantity = null
            } else {
                quantity = parcel.readInt()
            }
            val dateExpired = parcel.readString()
            val isExpiring = parcel.readInt() != 0
            val countBasket = parcel.readInt()

            return PriceGoodInSearch(
                isEnabled,
                isChecked,
                priceTypeId,
                price, priceOld, discount, quantity, dateExpired,
                isExpiring, countBasket
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Creator contract
         * asks.
         */
        override fun newArray(i: Int): Array<PriceGoodInSearch?> {
            return arrayOfNulls(i)
        }

    }

}
