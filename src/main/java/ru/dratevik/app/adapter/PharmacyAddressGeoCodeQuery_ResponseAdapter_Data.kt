/*
 * Converts the top-level data of a pharmacy address geocode response between JSON and
 * PharmacyAddressGeoCodeQuery.Data. Both reading and writing pass the nested addressGeocodeV2
 * object to the coordinates adapter.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.PharmacyAddressGeoCodeQuery

object PharmacyAddressGeoCodeQuery_ResponseAdapter_Data : Adapter<PharmacyAddressGeoCodeQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("addressGeocodeV2")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PharmacyAddressGeoCodeQuery.Data {
    var addressGeocodeV2: PharmacyAddressGeoCodeQuery.AddressGeocodeV2? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) reads the nested object straight from the stream without buffering, since the
        // coordinates adapter never rewinds.
        0 -> addressGeocodeV2 = PharmacyAddressGeoCodeQuery_ResponseAdapter_AddressGeocodeV2.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing addressGeocodeV2 key makes the !! throw NullPointerException, so the response must
    // carry it.
    return PharmacyAddressGeoCodeQuery.Data(
      addressGeocodeV2 = addressGeocodeV2!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PharmacyAddressGeoCodeQuery.Data) {
    writer.name("addressGeocodeV2")
    PharmacyAddressGeoCodeQuery_ResponseAdapter_AddressGeocodeV2.obj(false).toJson(writer, customScalarAdapters, value.addressGeocodeV2)
  }
}
