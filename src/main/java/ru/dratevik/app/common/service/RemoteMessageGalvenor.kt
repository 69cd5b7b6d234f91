/*
 * Models a Galvenor push as Gson maps it from JSON, with each property bound to its JSON key by
 * SerializedName and the tap actions kept as nested items. Only the action type is Parcelable, and
 * it writes and reads its three strings by position.
 */
package ru.dratevik.app.common.service

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Data class holding information about push. Parser should be able to parse
 * JSON string and map it into this class.
 */
data class RemoteMessageGalvenor(
    @SerializedName("uniqueKey") val uniqueKey: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("pushActions") val pushActions: List<PushActionGalvenor>,
    @SerializedName("pushLink") val pushLink: String?,
    @SerializedName("imageUrl") val imageUrl: String?,
    @SerializedName("payload") val payload: String?
) {
    /**
     * Parcel values carry no names, so createFromParcel must read them in the exact order
     * writeToParcel writes them: uniqueKey, text, url. Reordering one side alone swaps the values.
     */
    data class PushActionGalvenor(
        @SerializedName("uniqueKey") val uniqueKey: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("url") val url: String?
    ) : Parcelable {
        /**
         * Zero, because the action holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(uniqueKey)
            dest.writeString(text)
            dest.writeString(url)
        }

        companion object CREATOR : Parcelable.Creator<PushActionGalvenor> {
            override fun createFromParcel(parcel: Parcel): PushActionGalvenor {
                return PushActionGalvenor(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            /**
             * Returns an array of the requested size with every slot null.
             */
            override fun newArray(size: Int): Array<PushActionGalvenor?> {
                return arrayOfNulls(size)
            }
        }
    }
}
