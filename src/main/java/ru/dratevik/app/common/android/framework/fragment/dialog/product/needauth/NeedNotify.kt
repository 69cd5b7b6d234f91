/*
 * Parcelable argument holding the product xmlId and the NotifyType to subscribe to after login.
 * writeToParcel writes both as strings, and createFromParcel reads them back in the same order.
 */
package ru.dratevik.app.common.android.framework.fragment.dialog.product.needauth

import android.os.Parcel
import android.os.Parcelable
import ru.dratevik.app.common.interactor.notify.module.NotifyType

data class NeedNotify(
    val xmlId: String,
    val notifyType: NotifyType
): Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(xmlId)
        dest.writeString(notifyType.name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NeedNotify> = Creator()
    }

    class Creator : Parcelable.Creator<NeedNotify> {
        override fun createFromParcel(parcel: Parcel): NeedNotify {
            return NeedNotify(
                xmlId = parcel.readString()!!,
                notifyType = NotifyType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<NeedNotify?> = arrayOfNulls(size)
    }
}
