/*
 * Carries one search filter that Gson reads from JSON and that Android passes between components
 * as a Parcelable, nesting the parcel formats of RangeData and FiltersSearchData. The reading
 * constructor must take fields in the exact order writeToParcel writes them: range marker and
 * body, lists marker, count and items, type name, then dataSearch. The nullable range and lists
 * each start with an int marker, 0 for null and 1 for present.
 */
package ru.dratevik.app.common.network.graph.product

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FilterProductData(
        @SerializedName("range") val range: RangeData?,
        @SerializedName("lists") val lists: List<FiltersSearchData>?,
        @SerializedName("type") var type: TypeSearchFilter,
        @SerializedName("dataSearch") val dataSearch: String?
) : Parcelable {

    /**
     * A non-null lists is read in three parts: marker 1, a count, then that many items, so [a, b]
     * arrives as 1, 2, a, b; valueOf throws if the stored name matches no TypeSearchFilter
     * constant.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null
            else RangeData.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else parcel.readInt().let {
                mutableListOf<FiltersSearchData>().apply {
                    repeat(it) {
                        add(FiltersSearchData.CREATOR.createFromParcel(parcel))
                    }
                }
            },
            TypeSearchFilter.valueOf(parcel.readString()!!),
            parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val l = lists
        val r = range
        parcel.apply {
            // A null writes only the 0 marker and no body, so the reader skips straight to the
            // next field.
            if (r == null) {
                writeInt(0)
            } else {
                writeInt(1)
                r.writeToParcel(this, flags)
            }
            if (l == null) {
                writeInt(0)
            } else {
                writeInt(1)
                l.let {
                    writeInt(it.size)
                    it.forEach {
                        it.writeToParcel(this, flags)
                    }
                }
            }
            // The enum travels by name and is resolved with valueOf, so writer and reader must
            // share the same constant names.
            writeString(type.name)
            writeString(dataSearch)
        }
    }

    override fun describeContents() = 0

    /**
     * Android rebuilds instances through this creator, found under the name CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<FilterProductData> {
        override fun createFromParcel(parcel: Parcel) = FilterProductData(parcel)
        override fun newArray(size: Int) = arrayOfNulls<FilterProductData>(size)
    }
}
