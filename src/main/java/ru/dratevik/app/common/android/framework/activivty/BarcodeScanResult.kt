/*
 * Carries a scanned barcode's text between fragments as a Parcelable. The single string is written
 * and read back in the same order.
 */
package ru.dratevik.app.common.android.framework.activivty

import android.os.Parcel
import android.os.Parcelable

data class BarcodeScanResult(
    val productBarcodeNumberId: String
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productBarcodeNumberId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BarcodeScanResult> {
        override fun createFromParcel(parcel: Parcel): BarcodeScanResult {
            // The !! throws if the parcel holds a null string. writeToParcel always writes the
            // non-null field.
            return BarcodeScanResult(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<BarcodeScanResult?> {
            return arrayOfNulls(size)
        }
    }
}
