/*
 * Gson-mapped address record returned inside RegionResponseEntity; keys missing from the JSON keep
 * the declared defaults.
 */
package ru.dratevik.app.other.region.interactor.datasource.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class RegionData: Serializable {

	/**
	 * regionCode and placeName are var, so they can be reassigned after parsing; every other field
	 * is val.
	 */
	@SerializedName("regionCode")
	var regionCode: String = ""

	@SerializedName("placeName")
	var placeName: String = ""

	@SerializedName("addressString")
	val addressString: String = ""

	@SerializedName("city")
	val city: String = ""

	@SerializedName("street")
	val street: String = ""

	@SerializedName("home")
	val home: String = ""

	@SerializedName("district")
	val district: String = ""

	@SerializedName("gpsLat")
	val gpsLat: Double = 0.0

	@SerializedName("gpsLong")
	val gpsLong: Double = 0.0

	@SerializedName("isValid")
	val isValid: Boolean? = false

	@SerializedName("message")
	val message: String = ""
}
