/*
 * A bundle item's quantity and names, filled by Gson from "quantity", "shortName" and "xmlId" and
 * passed through an Android Parcel. writeToParcel writes a null flag for quantity and then its
 * value, followed by the two strings. createFromParcel reads them back in that same order.
 */
package ru.dratevik.app.common.interactor.product.common.module

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ShotBundleItemInfo(
    @SerializedName("quantity")
    val quantity: Int? = null,
    @SerializedName("shortName")
    val shortName: String? = null,
    @SerializedName("xmlId")
    val xmlId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For example, quantity 3 is written as 1 and then 3, and null is written as 0 alone.
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(quantity)
        }
        parcel.writeString(shortName)
        parcel.writeString(xmlId)
    }

    companion object CREATOR : Parcelable.Creator<ShotBundleItemInfo> {
        override fun createFromParcel(parcel: Parcel): ShotBundleItemInfo {
            return ShotBundleItemInfo(
                quantity = if (parcel.readInt() == 0) null else parcel.readInt(),
                shortName = parcel.readString(),
                xmlId = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ShotBundleItemInfo?> {
            return arrayOfNulls(size)
        }
    }

}
