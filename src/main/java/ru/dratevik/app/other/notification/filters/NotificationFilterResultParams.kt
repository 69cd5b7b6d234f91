/*
 * Carries the checked notification filter names and a filtering flag between Android components as
 * a hand-written Parcelable. writeToParcel writes the list and then the flag as an int, and
 * CREATOR reads them back in the same order. equals, hashCode and toString cover both fields, as a
 * data class would.
 */
package ru.dratevik.app.other.notification.filters

import android.os.Parcel
import android.os.Parcelable

class NotificationFilterResultParams(
    val checkedFilters: ArrayList<String>,
    val isFiltering: Boolean,
) : Parcelable {
    override fun describeContents(): Int {
        // No file descriptors are written, so no special content flags are reported.
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationFilterResultParams) return false
        if (checkedFilters != other.checkedFilters) return false
        return isFiltering == other.isFiltering
    }

    override fun hashCode(): Int {
        var result = checkedFilters.hashCode()
        // This uses the usual multiply-by-31 mix, so objects that are equal under equals share a
        // hash.
        result = 31 * result + isFiltering.hashCode()
        return result
    }

    override fun toString(): String {
        return "NotificationFilterResultParams(checkedFilters=$checkedFilters, isFiltering=$isFiltering)"
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(this@NotificationFilterResultParams.checkedFilters)
        // The flag is written as 1 or 0, and createFromParcel treats any nonzero int as true.
        dest.writeInt(if (this@NotificationFilterResultParams.isFiltering) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<NotificationFilterResultParams> {
        override fun createFromParcel(parcel: Parcel): NotificationFilterResultParams {
            // Reads must follow the write order: the string list first, then the flag int. The !!
            // throws only if a null list was written.
            return NotificationFilterResultParams(
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NotificationFilterResultParams?> {
            return arrayOfNulls(size)
        }
    }
}
