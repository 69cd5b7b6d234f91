/*
 * Payment-method availability that Gson reads by field name and that travels as a Parcelable. Each
 * nullable Boolean is written as a presence flag followed by its value. The Parcel constructor
 * reads them back in the same order, and CREATOR exposes that constructor.
 */
package ru.dratevik.app.common.network.graph

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Наличие способов оплаты в конкретной аптеке
 *
 * @param card возможность оплаты картой
 * @param cash возможность оплаты наличными
 */
data class PaymentsPharmacy(
    @SerializedName("card")
    val card: Boolean?,

    @SerializedName("cash")
    val cash: Boolean?,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {

        // Null takes one int (0); a value takes two (1, then 1 or 0). For example, card=true and
        // cash=null write 1, 1, 0.
        card?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        cash?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    /**
     * The read order must mirror writeToParcel: the first readInt is the flag, and the second,
     * read only when the flag is nonzero, is the value.
     */
    constructor(parcel: Parcel) : this(
        card = parcel.run { if (readInt() == 0) null else readInt() != 0 },
        cash = parcel.run { if (readInt() == 0) null else readInt() != 0 },
    )

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<PaymentsPharmacy> = object : Parcelable.Creator<PaymentsPharmacy> {

            override fun createFromParcel(parcel: Parcel): PaymentsPharmacy {
                return PaymentsPharmacy(parcel)
            }

            override fun newArray(size: Int): Array<PaymentsPharmacy?> {
                return arrayOfNulls(size)
            }
        }
    }
}
