/*
 * Serializes the three string variables of the cart pharmacy query into JSON, in a fixed order:
 * id, regionId, pharmacyId. fromJson always throws, because these variables are only written, and
 * toJson forwards to writeVariables.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPharmacyQuery

public object CartPharmacyQuery_VariablesAdapter : Adapter<CartPharmacyQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPharmacyQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartPharmacyQuery
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CartPharmacyQuery
  ) {
    // The JSON key "id" is filled from the property operationId, so the key and the property name
    // differ. Renaming either side changes the request sent.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.operationId)
    writer.name("regionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionId)
    writer.name("pharmacyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.pharmacyId)
  }
}
