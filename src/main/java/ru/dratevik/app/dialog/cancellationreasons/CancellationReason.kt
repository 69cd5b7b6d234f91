/*
 * A cancellation reason that can travel inside Android Parcels, with the Parcelable methods
 * written by hand.
 */
package ru.dratevik.app.dialog.cancellationreasons

import android.os.Parcel
import android.os.Parcelable

data class CancellationReason(
        val id: String,
        val title: String,
        val hasComment: Boolean
) : Parcelable {

    /**
     * Fields are written in the order id, title, then hasComment as 1 or 0. createFromParcel must
     * read them in this same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeInt(if (hasComment) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable lookup requires.
     */
    companion object CREATOR : Parcelable.Creator<CancellationReason> {
        override fun createFromParcel(parcel: Parcel): CancellationReason {
            // Each readString result goes through !!, so a null string in the parcel throws here.
            return CancellationReason(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<CancellationReason?> {
            return arrayOfNulls(size)
        }
    }
}
