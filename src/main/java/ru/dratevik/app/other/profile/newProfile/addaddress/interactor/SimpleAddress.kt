/*
 * Carries one address as a Parcelable value, for example the address that PutAddressBase saves.
 * Only formattedAddress is required, and every other field may be null. Equality, hashing and
 * toString all cover the same eight fields. writeToParcel and CREATOR must keep one field order,
 * because a Parcel is read back in the order it was written.
 */
package ru.dratevik.app.other.profile.newProfile.addaddress.interactor

import android.os.Parcel
import android.os.Parcelable

class SimpleAddress(
    val id: String? = null,
    val formattedAddress: String,
    val entrance: String? = null,
    val office: String? = null,
    val floor: String? = null,
    val comment: String? = null,
    val recipient: String? = null,
    val recipientPhone: String? = null
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleAddress) return false

        // Every field takes part, so two addresses that differ only in comment are unequal.
        if (id != other.id) return false
        if (formattedAddress != other.formattedAddress) return false
        if (entrance != other.entrance) return false
        if (office != other.office) return false
        if (floor != other.floor) return false
        if (comment != other.comment) return false
        if (recipient != other.recipient) return false
        if (recipientPhone != other.recipientPhone) return false

        return true
    }

    override fun hashCode(): Int {
        // Kotlin's hashCode on a nullable value gives 0 for null, so an address without an id
        // starts from 0. Using the same fields as equals keeps equal addresses at equal hashes.
        var result = id.hashCode()
        result = 31 * result + formattedAddress.hashCode()
        result = 31 * result + (entrance.hashCode())
        result = 31 * result + (office.hashCode())
        result = 31 * result + (floor.hashCode())
        result = 31 * result + (comment.hashCode())
        result = 31 * result + (recipient.hashCode())
        result = 31 * result + (recipientPhone.hashCode())
        return result
    }

    override fun toString(): String {
        return "SimpleAddress(" +
                "id=$id, formattedAddress=$formattedAddress, entrance=$entrance, office=$office, floor=$floor, " +
                "comment=$comment, recipient=$recipient, recipientPhone=$recipientPhone" +
                ")"
    }

    /**
     * The write order here must match the read order in createFromParcel field for field; swapping
     * two writes would silently swap those values on the receiving side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(formattedAddress)
        dest.writeString(entrance)
        dest.writeString(office)
        dest.writeString(floor)
        dest.writeString(comment)
        dest.writeString(recipient)
        dest.writeString(recipientPhone)
    }

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Android's
     * Parcelable machinery looks up.
     */
    companion object CREATOR : Parcelable.Creator<SimpleAddress> {
        /**
         * formattedAddress is asserted non-null because writeToParcel always writes a non-null
         * value in that position.
         */
        override fun createFromParcel(parcel: Parcel) = SimpleAddress(
            id = parcel.readString(),
            formattedAddress = parcel.readString()!!,
            entrance = parcel.readString(),
            office = parcel.readString(),
            floor = parcel.readString(),
            comment = parcel.readString(),
            recipient = parcel.readString(),
            recipientPhone = parcel.readString()
        )

        /**
         * Android uses this to size arrays of this type; entries start as null.
         */
        override fun newArray(size: Int): Array<SimpleAddress?> = arrayOfNulls(size)
    }
}
