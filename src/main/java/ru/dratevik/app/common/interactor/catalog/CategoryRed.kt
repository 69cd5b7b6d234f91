/*
 * Catalog category model that Gson reads by the annotated key names and that Android components
 * pass to each other as a Parcelable. Subcategories nest recursively. The parcel constructor reads
 * the fields in exactly the order writeToParcel writes them.
 */
package ru.dratevik.app.common.interactor.catalog

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CategoryRed(
    @SerializedName("name") val name: String = "",
    @SerializedName("code") val code: String = "",
    @SerializedName("url") val url: String = "",
    @SerializedName("id") val id: String = "",
    @SerializedName("subcategories") val subcategories: ArrayList<CategoryRed> = ArrayList(),
    @SerializedName("parentName") val parentName: String = "",
    @SerializedName("parentId") val parentId: String = ""
) : Parcelable {

    /**
     * Each !! throws NullPointerException if the parcel holds a null string at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        ArrayList<CategoryRed>().apply {
            // Reads the child count written by writeToParcel, then rebuilds each child
            // recursively. For two children the layout is four strings, the int 2, each child's
            // own fields, and then parentName and parentId.
            val subcategoriesSize = parcel.readInt()
            for (i in 0 until subcategoriesSize) {
                add(CategoryRed(parcel))
            }
        },
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(url)
        parcel.writeString(id)
        parcel.writeInt(subcategories.size)
        subcategories.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeString(parentName)
        parcel.writeString(parentId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the factory under that name when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<CategoryRed> {
        override fun createFromParcel(parcel: Parcel): CategoryRed {
            return CategoryRed(parcel)
        }

        override fun newArray(size: Int): Array<CategoryRed?> {
            return arrayOfNulls(size)
        }
    }
}
