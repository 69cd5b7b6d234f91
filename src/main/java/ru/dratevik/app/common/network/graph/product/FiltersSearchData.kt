/*
 * Describes one list-type filter group and its selectable items, read from JSON through Gson and
 * passed as a Parcelable. Items are written as a count followed by each ItemFilterData in its own
 * format, and booleans as 1 or 0 ints. The reading constructor takes the fields back in the same
 * order writeToParcel writes them.
 */
package ru.dratevik.app.common.network.graph.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FiltersSearchData(
        @SerializedName("id") val id: String,
        @SerializedName("title") val title: String,
        @SerializedName("items") val items: List<ItemFilterData>,
        @SerializedName("isSearchEnabled") val isSearchEnabled: Boolean,
        @SerializedName("searchPlaceholder") val searchPlaceholder: String,
        @SerializedName("allowsMultipleSelection") val allowsMultipleSelection: Boolean
) : Parcelable {
    /**
     * All Strings here are non-null, so the !! reads throw if the parcel holds a null at those
     * positions, for instance when reader and writer order differ.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            mutableListOf<ItemFilterData>().apply {
                // The count comes first and sets how many items follow; a count of 0 gives an
                // empty list, never null.
                parcel.readInt().let {
                    repeat(it) {
                        add(ItemFilterData.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, flags)
        }
        // On reading, any nonzero int becomes true, which matches the 1 written here.
        parcel.writeInt(if (isSearchEnabled) 1 else 0)
        parcel.writeString(searchPlaceholder)
        parcel.writeInt(if (allowsMultipleSelection) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FiltersSearchData> {
        override fun createFromParcel(parcel: Parcel) = FiltersSearchData(parcel)
        override fun newArray(size: Int) = arrayOfNulls<FiltersSearchData>(size)
    }
}
