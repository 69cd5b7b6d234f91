/*
 * Parcelable pair of an order id and a flag for the cancel dialog. The Boolean is sent as an Int,
 * so the reader and writer must keep the field order: id first, then the flag.
 */
package ru.dratevik.app.common.android.framework.navigation.myorder

import android.os.Parcel
import android.os.Parcelable

data class MyOrderCloseDialogInfo(
    val orderId: String,
    val isDetails: Boolean
) : Parcelable {

    class Creator : Parcelable.Creator<MyOrderCloseDialogInfo> {
        /**
         * Any non-zero int reads as true; only 0 gives false.
         */
        override fun createFromParcel(source: Parcel): MyOrderCloseDialogInfo =
            MyOrderCloseDialogInfo(source.readString()!!, source.readInt() != 0)

        override fun newArray(size: Int): Array<MyOrderCloseDialogInfo?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(orderId)
        // True is written as 1 and false as 0, which the creator reads back with != 0.
        writeInt(if (isDetails) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyOrderCloseDialogInfo> = Creator()
    }
}
