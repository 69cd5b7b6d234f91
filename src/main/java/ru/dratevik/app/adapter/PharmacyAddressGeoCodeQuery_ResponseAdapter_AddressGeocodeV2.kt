/*
 * Converts a geocoded point, a latitude and a longitude held as doubles, between JSON and
 * PharmacyAddressGeoCodeQuery.AddressGeocodeV2. The geocode data adapter calls it for the
 * addressGeocodeV2 key.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.PharmacyAddressGeoCodeQuery

object PharmacyAddressGeoCodeQuery_ResponseAdapter_AddressGeocodeV2 : Adapter<PharmacyAddressGeoCodeQuery.AddressGeocodeV2> {
  val RESPONSE_NAMES: List<String> = listOf("lat", "long")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PharmacyAddressGeoCodeQuery.AddressGeocodeV2 {
    var lat: Double? = null
    var long: Double? = null

    while (true) {
      // The index from selectName picks the field: 0 is lat and 1 is long, matching the order of
      // RESPONSE_NAMES. This lets the two keys arrive in either order.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> lat = DoubleAdapter.fromJson(reader, customScalarAdapters)
        1 -> long = DoubleAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Both coordinates are required. If either key is missing, the !! throws NullPointerException.
    return PharmacyAddressGeoCodeQuery.AddressGeocodeV2(
      lat = lat!!,
      long = long!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PharmacyAddressGeoCodeQuery.AddressGeocodeV2) {
    // Writing always emits lat first, then long.
    writer.name("lat")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.lat)
    writer.name("long")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.long)
  }
}
