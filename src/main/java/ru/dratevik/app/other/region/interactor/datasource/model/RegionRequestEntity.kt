/*
 * Body for the address details request; every field is optional, so coordinates or place can be
 * sent alone.
 */
package ru.dratevik.app.other.region.interactor.datasource.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class RegionRequestEntity(
    @SerializedName("gpsLat")
    val gpsLat: Float? = null,
    @SerializedName("gpsLong")
    val gpsLong: Float? = null,
    @SerializedName("place")
    val place: String? = null,
): Serializable
