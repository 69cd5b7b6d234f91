/*
 * Holds one notification under its Gson field names and flattens it into an Android Parcel;
 * writeToParcel and Creator must write and read the fields in exactly the same order, because a
 * Parcel keeps no field names.
 */
package ru.dratevik.app.common.interactor.notification.module

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Notification(
    @SerializedName("id")
    var id: Int = -1,
    @SerializedName("title")
    var title: String? = "",
    @SerializedName("text")
    var text: String? = "",
    @SerializedName("date")
    var date: String? = "",
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("eventType")
    var eventType: String? = "",
    @SerializedName("orderId")
    var orderId: Int = -1,
    @SerializedName("orderStatus")
    var orderStatus: Int = -1,
    @SerializedName("viewed")
    var viewed: Boolean = false,
    @SerializedName("dateCreate")
    var dateCreate: String? = null,
) : Parcelable {

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(title)
        writeString(text)
        writeString(date)
        writeString(type)
        writeString(eventType)
        writeInt(orderId)
        writeInt(orderStatus)
        // viewed is stored as an int, 1 or 0, and createFromParcel turns any nonzero value back
        // into true.
        writeInt((if (viewed) 1 else 0))
        writeString(dateCreate)
    }

    class Creator : Parcelable.Creator<Notification> {
        /**
         * Reads in the same sequence as writeToParcel and passes the values positionally to the
         * constructor, so reordering either side shifts every later field.
         */
        override fun createFromParcel(source: Parcel): Notification = Notification(
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readInt(),
            source.readInt(),
            source.readInt() != 0,
            source.readString()
        )

        override fun newArray(size: Int): Array<Notification?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notification> = Creator()
    }
}
