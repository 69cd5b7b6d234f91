/*
 * Parcelable pair of nullable strings that AdvBadge carries.
 */
package ru.dratevik.app.common.interactor.product.common.module

import android.os.Parcel
import android.os.Parcelable

data class AdvInfo(
    val name: String?,
    val erId: String?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Fields are written in declaration order, and createFromParcel reads them back in that
        // same order. AdvBadge relies on this order when it embeds an AdvInfo in its own parcel.
        dest.writeString(name)
        dest.writeString(erId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdvInfo> {
        override fun createFromParcel(parcel: Parcel): AdvInfo {
            return AdvInfo(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<AdvInfo?> {
            return arrayOfNulls(size)
        }
    }

}
