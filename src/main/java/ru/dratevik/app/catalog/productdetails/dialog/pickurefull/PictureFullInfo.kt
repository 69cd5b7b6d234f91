/*
 * Parcelable holder for a list of images plus a scroll position, written by hand. writeToParcel
 * writes the item count, then the five strings of each ImageInfo, then the position, and CREATOR
 * reads them back in exactly that order. Any change to fields or write order must be matched in
 * the reader, or later values are read from the wrong place.
 */
package ru.dratevik.app.catalog.productdetails.dialog.pickurefull

import android.os.Parcel
import android.os.Parcelable

data class PictureFullInfo(
        val items: List<ImageInfo>,
        val scrollPosition: Int,
) : Parcelable {
    companion object {

        /**
         * Holds no items, and its position of -1 is not a valid list index.
         */
        val EMPTY = PictureFullInfo(
                items = listOf(),
                scrollPosition = -1,
        )

        @JvmField
        val CREATOR: Parcelable.Creator<PictureFullInfo> =
                object : Parcelable.Creator<PictureFullInfo> {
                    override fun createFromParcel(source: Parcel): PictureFullInfo {
                        // The count comes first. For two images the parcel holds 2, then ten
                        // strings, then the position int.
                        val size = source.readInt()
                        val list = ArrayList<ImageInfo>(size)
                        repeat(size) {
                            // Calls ImageInfo's CREATOR directly, so no class name is stored per
                            // item. Each call consumes exactly five strings.
                            list += ImageInfo.CREATOR.createFromParcel(source)
                        }
                        // The position is read after the list because writeToParcel writes it
                        // last.
                        return PictureFullInfo(
                                items = list,
                                scrollPosition = source.readInt(),
                        )
                    }

                    override fun newArray(size: Int): Array<PictureFullInfo?> {
                        return arrayOfNulls(size)
                    }
                }
    }

    data class ImageInfo(
            val src: String,
            val advertisement: String?,
            val erid: String?,
            val url: String,
            val xmlId: String,
    ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ImageInfo> =
                    object : Parcelable.Creator<ImageInfo> {
                        override fun createFromParcel(source: Parcel): ImageInfo {
                            // Only advertisement and erid may be null. A null read for src, url or
                            // xmlId makes the !! throw.
                            return ImageInfo(
                                    src = source.readString() !!,
                                    advertisement = source.readString(),
                                    erid = source.readString(),
                                    url = source.readString() !!,
                                    xmlId = source.readString() !!,
                            )
                        }

                        override fun newArray(size: Int): Array<ImageInfo?> {
                            return arrayOfNulls(size)
                        }
                    }
        }

        override fun describeContents(): Int = 0

        /**
         * The five strings are written in the same order that createFromParcel reads them.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(src)
            dest.writeString(advertisement)
            dest.writeString(erid)
            dest.writeString(url)
            dest.writeString(xmlId)
        }

    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(items.size)
        items.forEach {
            it.writeToParcel(dest, flags)
        }
        // Written after every item, matching the reader, which expects the position last.
        dest.writeInt(scrollPosition)
    }
}
