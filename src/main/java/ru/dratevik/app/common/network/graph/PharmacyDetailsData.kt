/*
 * Pharmacy details that Gson fills by name and that pass between components as a hand-written
 * Parcelable. writeToParcel and the Parcel constructor must list the fields in the same order.
 * Nested Phone and PaymentsPharmacy records are written inline. The no-arg constructor yields an
 * empty instance, and copyWithFavorite builds a new one with a different favorite flag.
 */
package ru.dratevik.app.common.network.graph

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import ru.dratevik.app.common.entity.Phone

data class PharmacyDetailsData(
    @SerializedName("name")
    val name: String,

    @SerializedName("address")
    var address: String,

    @SerializedName("phones")
    val phones: List<Phone>,

    @SerializedName("id")
    val id: String?,

    @SerializedName("paymentsPharmacy")
    val paymentsPharmacy: PaymentsPharmacy,

    @SerializedName("isFavorite")
    var isFavorite: Boolean,

    @SerializedName("agentTimeWork")
    val agentTimeWork: String,

    @SerializedName("metro")
    val metro: List<String>,

    @SerializedName("lat")
    var lat: Double?,

    @SerializedName("long")
    var long: Double?,

    @SerializedName("distance")
    var distance: Float?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(name)
        dest.writeString(address)

        // The count tells the reader how many Phone records follow; each Phone writes itself
        // inline with no separator.
        dest.writeInt(phones.size)
        phones.forEach { element -> element.writeToParcel(dest, flags) }

        // Nullable id goes through writeString and readString, which carry null, unlike name,
        // address and agentTimeWork, which are read back with !!.
        dest.writeString(id)

        // Written without a presence flag because the field is non-null, so the reader calls
        // CREATOR directly.
        paymentsPharmacy.writeToParcel(dest, flags)

        dest.writeInt(if (isFavorite) 1 else 0)

        dest.writeString(agentTimeWork)
        dest.writeStringList(metro)

        // Same flag scheme as PaymentsPharmacy: 0 for null, else 1 and the value. For example,
        // lat=55.7 and long=null write 1, 55.7, 0.
        lat?.let { value ->
            dest.writeInt(1)
            dest.writeDouble(value)
        } ?: dest.writeInt(0)

        long?.let { value ->
            dest.writeInt(1)
            dest.writeDouble(value)
        } ?: dest.writeInt(0)

        distance?.let { value ->
            dest.writeInt(1)
            dest.writeFloat(value)
        } ?: dest.writeInt(0)
    }

    /**
     * id is "" here, not null, and both payment flags are null.
     */
    constructor() : this(
        "",
        "",
        emptyList(),
        "",
        PaymentsPharmacy(null, null),
        false,
        "",
        emptyList(),
        null,
        null,
        null,
    )

    /**
     * Each readString()!! throws NullPointerException if that slot holds a null string.
     */
    constructor(dest: Parcel) : this(
        dest.readString()!!,
        dest.readString()!!,
        dest.readInt()
            .let { size ->
                List(size) { parcelableCreator<Phone>().createFromParcel(dest) }
            },
        dest.readString(),
        PaymentsPharmacy.CREATOR.createFromParcel(dest),
        dest.readInt() != 0,
        dest.readString()!!,
        dest.createStringArrayList()!!,
        dest.run {
            // On flag 0 no double is read, matching the single int written for a null.
            if (readInt() == 0) null
            else readDouble()
        },
        dest.run {
            if (readInt() == 0) null
            else readDouble()
        },
        dest.run {
            if (readInt() == 0) null
            else readFloat()
        },
    )

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PharmacyDetailsData> = object : Parcelable.Creator<PharmacyDetailsData> {

            override fun createFromParcel(dest: Parcel): PharmacyDetailsData = PharmacyDetailsData(dest)

            override fun newArray(size: Int): Array<PharmacyDetailsData?> = arrayOfNulls(size)
        }

        // Because it is declared in the companion, callers outside the class must import it from
        // the companion. The lists and payments object are shared with the original, not copied.
        fun PharmacyDetailsData.copyWithFavorite(favorite: Boolean): PharmacyDetailsData = PharmacyDetailsData(
            name = this.name,
            address = this.address,
            phones = this.phones,
            id = this.id,
            paymentsPharmacy = this.paymentsPharmacy,
            isFavorite = favorite,
            agentTimeWork = this.agentTimeWork,
            metro = this.metro,
            lat = this.lat,
            long = this.long,
            distance = this.distance,
        )
    }
}
