/*
 * Holds one selectable filter entry, read from JSON through Gson and passed as a Parcelable, with
 * isChecked left mutable.
 */
package ru.dratevik.app.common.network.graph.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ItemFilterData(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String,
        @SerializedName("count") val count: String?,
        @SerializedName("isChecked") var isChecked: Boolean
) : Parcelable {
    /**
     * Fields come back in writeToParcel's order; id and title must be non-null, while count may
     * come back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(title)
            writeString(count)
            // isChecked travels as 1 or 0 and is rebuilt by comparing the int with 0.
            writeInt(if (isChecked) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ItemFilterData> {
        override fun createFromParcel(parcel: Parcel) = ItemFilterData(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ItemFilterData>(size)
    }
}
