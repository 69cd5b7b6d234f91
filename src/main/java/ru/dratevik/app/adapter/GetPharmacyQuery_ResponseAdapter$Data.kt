/*
 * Turns the query's top-level response object into GetPharmacyQuery.Data and back, handing the one
 * pharmacy field to the Pharmacy adapter wrapped by obj(true). Reading and writing mirror each
 * other, so a field added on one side has to be added on the other.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GetPharmacyQuery

object `GetPharmacyQuery_ResponseAdapter$Data`: Adapter<GetPharmacyQuery.Data> {
  val RESPONSE_NAMES = listOf("pharmacy")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPharmacyQuery.Data {

      var pharmacy: GetPharmacyQuery.Pharmacy? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pharmacy = `GetPharmacyQuery_ResponseAdapter$Pharmacy`.obj(true)
            .fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response with no pharmacy key leaves the local null, so the !! throws NullPointerException
    // instead of building a Data without a pharmacy.
    return GetPharmacyQuery.Data(pharmacy!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPharmacyQuery.Data) {
    writer.name("pharmacy")
      `GetPharmacyQuery_ResponseAdapter$Pharmacy`.obj(true)
        .toJson(writer, customScalarAdapters, value.pharmacy)
    }

}
