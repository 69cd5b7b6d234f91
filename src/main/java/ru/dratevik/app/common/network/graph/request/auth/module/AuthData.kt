/*
 * Holds the user's login session (tokens, identity, contact details, role and an employee flag),
 * read from JSON by Gson under the keys in @SerializedName. Note that the JSON key "isEmployee"
 * fills isEmployeeModeEnable. It implements Parcelable by hand, so it can be passed between
 * Android components. The Parcel constructor and writeToParcel must handle the fields in the same
 * order.
 */
package ru.dratevik.app.common.network.graph.request.auth.module

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AuthData(
    @SerializedName("token")
    val token: String?,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("userId")
    val userId: Int,
    @SerializedName("email")
    val email: String?,
    @SerializedName("phone")
    val phone: String?,
    @SerializedName("role")
    val role: String?,
    @SerializedName("refreshToken")
    val refreshToken: String?,
    @SerializedName("accessToken")
    val accessToken: String?,
    @SerializedName("isEmployee")
    val isEmployeeModeEnable: Boolean
) : Parcelable {

    /**
     * Reads the values in exactly the order writeToParcel writes them. If one side is reordered or
     * a field is added to only one side, every later value is read into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(token)
        parcel.writeString(userName)
        parcel.writeInt(userId)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(role)
        parcel.writeString(refreshToken)
        parcel.writeString(accessToken)
        // A Parcel has no plain boolean write here, so the flag is stored as 1 or 0 and read back
        // as != 0.
        parcel.writeInt(if (isEmployeeModeEnable) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the Parcelable creator through a static field named CREATOR. Naming the
     * companion CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<AuthData> {
        override fun createFromParcel(parcel: Parcel): AuthData {
            return AuthData(parcel)
        }

        /**
         * The framework fills the null slots of the array afterwards.
         */
        override fun newArray(size: Int): Array<AuthData?> {
            return arrayOfNulls(size)
        }
    }
}
