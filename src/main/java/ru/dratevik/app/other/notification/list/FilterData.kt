/*
 * Makes a list of notifications and an optional filter list Parcelable. It writes the notification
 * count, then each notification, then the filters, and it reads them back in that order.
 */
package ru.dratevik.app.other.notification.list

import android.os.Parcel
import android.os.Parcelable
import ru.dratevik.app.common.interactor.notification.module.Notification

data class FilterData(val notification: ArrayList<Notification>, val filters: ArrayList<String>?) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count comes first so that createFromParcel knows how many notifications to read
        // before the filter list.
        parcel.writeInt(notification.size)
        notification.forEach { it.writeToParcel(parcel, flags) }
        // A null filter list is written as a marker that createStringArrayList reads back as null.
        parcel.writeStringList(filters)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field that Android's Parcelable
     * mechanism looks up.
     */
    companion object CREATOR : Parcelable.Creator<FilterData> {
        override fun createFromParcel(parcel: Parcel): FilterData {
            val size = parcel.readInt()
            val notifications = ArrayList<Notification>(size)
            // With a count of 2, this reads two notifications through Notification.CREATOR, and
            // only then the filters.
            for (i in 0 until size) {
                notifications.add(Notification.CREATOR.createFromParcel(parcel))
            }

            val filters = parcel.createStringArrayList()
            return FilterData(notifications, filters)
        }

        override fun newArray(size: Int): Array<FilterData?> {
            return arrayOfNulls(size)
        }
    }
}
