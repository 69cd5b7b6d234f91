/*
 * Holds a latitude and longitude in degrees, gives the great-circle distance in kilometres to
 * another point, and can pass between Android components as a Parcelable. Both distance methods
 * use the spherical law of cosines on a sphere of radius 6366000 m.
 */
package ru.dratevik.app.common.android.framework.location

import android.os.Parcel
import android.os.Parcelable
import kotlin.math.acos
import kotlin.math.cos
import kotlin.math.sin

data class Coordinates(
    val latitude: Double,
    val longitude: Double
) : Parcelable {

    /**
     * Converts degrees to radians by dividing by 57.29578, takes acos of the cosine-law sum, and
     * turns metres into kilometres. For example, (0,0) to (0,1) gives acos(cos 1°) = 0.01745 rad,
     * and 0.01745 × 6366000 / 1000 ≈ 111.1 km.
     */
    fun distanceTo(other: Coordinates): Float {
        val Re = 6366000 //Радиус Земли
        val to_rads = 57.29578f // константа для преобразования
        var lat1 = latitude.toDouble()
        var lon1 = longitude.toDouble()
        var lat2 = other.latitude.toDouble()
        var lon2 = other.longitude.toDouble()
        lat1 /= to_rads; lon1 /= to_rads
        lat2 /= to_rads; lon2 /= to_rads
        var a = cos(lat1) * cos(lon1) * cos(lat2) * cos(lon2) +
                cos(lat1) * sin(lon1) * cos(lat2) * sin(lon2) +
                sin(lat1) * sin(lat2)
        // Clamping keeps rounding just outside [-1, 1] from making acos return NaN.
        return Re.toFloat() * acos(a.coerceIn(-1.0, 1.0)).toFloat() / 1000
    }

    fun distanceToLatLng(latitude: Double?, longitude: Double?): Float? {
        val Re = 6366000 //Радиус Земли
        val to_rads = 57.29578f // константа для преобразования
        var lat1 = this.latitude
        var lon1 = this.longitude
        // A null latitude or longitude throws NullPointerException here.
        var lat2 = latitude!!
        var lon2 = longitude!!
        lat1 /= to_rads; lon1 /= to_rads
        lat2 /= to_rads; lon2 /= to_rads
        var a = cos(lat1) * cos(lon1) * cos(lat2) * cos(lon2) +
                cos(lat1) * sin(lon1) * cos(lat2) * sin(lon2) +
                sin(lat1) * sin(lat2)
        return Re.toFloat() * acos(a.coerceIn(-1.0, 1.0)).toFloat() / 1000
    }

    /**
     * Reads latitude then longitude, matching the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coordinates> {
        override fun createFromParcel(parcel: Parcel): Coordinates {
            return Coordinates(parcel)
        }

        override fun newArray(size: Int): Array<Coordinates?> {
            return arrayOfNulls(size)
        }
    }

}
