/*
 * Parcelable that carries no data, for navigation results with nothing to return.
 */
package ru.dratevik.app.common.android.framework.navigation

import android.os.Parcel
import android.os.Parcelable

class EmptyResult() : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes one placeholder int, so createFromParcel must read exactly one int back to keep
        // the parcel position in step.
        dest.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<EmptyResult> {
        override fun createFromParcel(parcel: Parcel): EmptyResult {
            parcel.readInt()
            return EmptyResult()
        }

        override fun newArray(size: Int): Array<EmptyResult?> {
            return arrayOfNulls(size)
        }
    }
}
