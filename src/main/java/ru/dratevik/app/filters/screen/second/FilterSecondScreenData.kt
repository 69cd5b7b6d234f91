/*
 * Carries the id, filter items and multi-selection flag of a second-level filter screen, with Gson
 * names for serialization and a hand-written Parcelable form. writeToParcel and the Parcel
 * constructor must keep one order: the id, the item count followed by each item, then the flag as
 * 1 or 0.
 */
package ru.dratevik.app.filters.screen.second

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.dratevik.app.common.network.graph.product.ItemFilterData

data class FilterSecondScreenData(
    @SerializedName("id")
    val id: String,
    @SerializedName("filterItemData")
    val filterItemData: List<ItemFilterData>,
    @SerializedName("allowsMultipleSelection")
    val allowsMultipleSelection: Boolean,
) : Parcelable {

    /**
     * Reads a count n and then exactly n items through the ItemFilterData creator; a count of 0
     * gives an empty list because 1..0 is empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        ArrayList<ItemFilterData>().also { list ->
            for (i in 1..parcel.readInt()) {
                list.add(ItemFilterData.CREATOR.createFromParcel(parcel))
            }
        },
        parcel.readInt() != 0,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(filterItemData.size)
        for (item in filterItemData) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (allowsMultipleSelection) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /** A copy holding newFilterItems in place of the items. */
        fun withFilterItems(data: FilterSecondScreenData, newFilterItems: List<ItemFilterData>): FilterSecondScreenData =
            data.copy(filterItemData = newFilterItems)

        /**
         * It is a static field so that the Android Parcelable machinery can find it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<FilterSecondScreenData> {
            override fun createFromParcel(parcel: Parcel) = FilterSecondScreenData(parcel)
            override fun newArray(size: Int) = arrayOfNulls<FilterSecondScreenData>(size)
        }
    }
}
