/*
 * Carries a map point's latitude, longitude and favourite flag across Parcelable boundaries,
 * writing and reading the fields in one fixed order.
 */
package ru.dratevik.app.other.order.orderdetailmapinfo

import android.os.Parcel
import android.os.Parcelable

data class SingleCoordinates(
    val lat: Double,
    val long: Double,
    val isFavoriteFarm: Boolean
) : Parcelable {

    /**
     * Reads fields in the same order writeToParcel writes them. The boolean travels as an int, and
     * any non-zero value means true.
     */
    constructor(parcel: Parcel) : this(
        lat = parcel.readDouble(),
        long = parcel.readDouble(),
        isFavoriteFarm = parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeDouble(lat)
            writeDouble(long)
            writeInt(if (isFavoriteFarm) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SingleCoordinates> =
            object : Parcelable.Creator<SingleCoordinates> {
                override fun createFromParcel(parcel: Parcel): SingleCoordinates {
                    return SingleCoordinates(parcel)
                }

                override fun newArray(size: Int): Array<SingleCoordinates?> = arrayOfNulls(size)
            }
    }
}
