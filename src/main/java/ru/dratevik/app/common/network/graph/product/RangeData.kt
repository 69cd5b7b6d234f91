/*
 * Holds a numeric range filter, with fixed bounds min and max plus a mutable chosen selectMin and
 * selectMax, read from JSON through Gson and passed as a Parcelable.
 */
package ru.dratevik.app.common.network.graph.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RangeData(
        @SerializedName("id") val id: String,
        @SerializedName("min") val min: Double,
        @SerializedName("max") val max: Double,
        @SerializedName("selectMin") var selectMin: Double,
        @SerializedName("selectMax") var selectMax: Double
) : Parcelable {
    /**
     * Reads the id and then four doubles in writeToParcel's order; swapping two reads would
     * exchange values without error, for example min 0 and max 100 coming back reversed.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Nothing here checks that selectMin and selectMax lie within min and max; the values
            // pass through unchanged.
            writeString(id)
            writeDouble(min)
            writeDouble(max)
            writeDouble(selectMin)
            writeDouble(selectMax)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<RangeData> {
        override fun createFromParcel(parcel: Parcel) = RangeData(parcel)
        override fun newArray(size: Int) = arrayOfNulls<RangeData>(size)
    }
}
