/*
 * Writes the variables of LastCartPharmacyQuery, its three string fields id, regionId and
 * pharmacyId, as JSON name-value pairs. Reading variables back is not supported.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.LastCartPharmacyQuery

object LastCartPharmacyQuery_VariablesAdapter : Adapter<LastCartPharmacyQuery> {
  /**
   * Always throws, because this adapter only writes variables.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters) = throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastCartPharmacyQuery) {
    writeVariables(writer, customScalarAdapters, value)
  }

  /**
   * Writes names into an object that the caller has already opened, and neither opens nor closes
   * one itself. Each of the three values goes out as a JSON string.
   */
  fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LastCartPharmacyQuery) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("regionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionId)
    writer.name("pharmacyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.pharmacyId)
  }
}
