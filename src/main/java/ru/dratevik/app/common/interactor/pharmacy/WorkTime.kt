/*
 * Holds a name with an opening time and a closing time, all as strings, and makes them Parcelable
 * by hand. writeToParcel and createFromParcel must keep the same field order: name, then open,
 * then close.
 */
package ru.dratevik.app.common.interactor.pharmacy

import android.os.Parcel
import android.os.Parcelable

data class WorkTime(
    val name: String,
    val open: String,
    val close: String
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.run {
            writeString(name)
            writeString(open)
            writeString(close)
        }
    }

    companion object CREATOR : Parcelable.Creator<WorkTime> {
        /**
         * Reads in the order writeToParcel wrote. If the parcel gives back a null string, !!
         * throws NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): WorkTime {
            return WorkTime(
                name = parcel.readString()!!,
                open = parcel.readString()!!,
                close = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<WorkTime?> {
            return arrayOfNulls(size)
        }
    }
}
