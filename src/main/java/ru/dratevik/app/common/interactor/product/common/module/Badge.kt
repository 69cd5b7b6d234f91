/*
 * Product badges come in text, image and advertising variants, and each variant writes itself to a
 * Parcel by hand. Every writeToParcel has a matching createFromParcel that must read the same
 * fields in the same order, so a change on one side needs the same change on the other. Nullable
 * ints and nested values are preceded by a 0 or 1 presence flag.
 */
package ru.dratevik.app.common.interactor.product.common.module

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import ru.dratevik.app.common.model.enums.AdvMarkType

/**
 * Because the interface is sealed, a when over Badge covers exactly the three variants below.
 */
sealed interface Badge : Parcelable {

    data class TextBadge(
        val title: String?,
        val background: String?,
        val description: String?,
        @StringRes val titleRes: Int?,
        @ColorRes val backgroundRes: Int?
    ) : Badge {

        /**
         * Builds a badge from server strings alone and leaves both resource ids null.
         */
        constructor(title: String?, background: String?, description: String?) : this(
            title,
            background,
            description,
            null,
            null
        )

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
            dest.writeString(background)
            dest.writeString(description)
            // A null id is written as a single 0. A present id is written as 1 followed by the id,
            // two ints in all.
            if (titleRes == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(titleRes)
            }
            if (backgroundRes == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                dest.writeInt(backgroundRes)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<TextBadge> {
            override fun createFromParcel(parcel: Parcel): TextBadge {
                return TextBadge(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {null} else {parcel.readInt()},
                    if (parcel.readInt() == 0) {null} else {parcel.readInt()}
                )
            }

            override fun newArray(size: Int): Array<TextBadge?> {
                return arrayOfNulls(size)
            }
        }

    }



    data class ImageBadge(
        val image: String,
        val description: String?
    ) : Badge {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(image)
            dest.writeString(description)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ImageBadge> {
            override fun createFromParcel(parcel: Parcel): ImageBadge {
                return ImageBadge(
                    parcel.readString()!!,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ImageBadge?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class AdvBadge(
        val advType: AdvMarkType?,
        val advInfo: AdvInfo?,
    ) : Badge {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            if (advType == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The enum is stored by name, and valueOf on read throws if no constant has that
                // name.
                dest.writeString(advType.name)
            }
            if (advInfo == null) {
                dest.writeInt(0)
            } else {
                dest.writeInt(1)
                // The AdvInfo fields follow the flag inline, and the reader passes the same parcel
                // to AdvInfo.CREATOR.
                advInfo.writeToParcel(dest, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<AdvBadge> {
            override fun createFromParcel(parcel: Parcel): AdvBadge {
                return AdvBadge(
                    if (parcel.readInt() == 0) {null} else {AdvMarkType.valueOf(parcel.readString()!!)},
                    if (parcel.readInt() == 0) {null} else {AdvInfo.CREATOR.createFromParcel(parcel)}
                )
            }

            override fun newArray(size: Int): Array<AdvBadge?> {
                return arrayOfNulls(size)
            }
        }
    }
}
