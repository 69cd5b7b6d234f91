/*
 * Serializes the pharmacy query's variables, which consist of the id string only; reading
 * variables back is not supported and throws IllegalStateException.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.GetPharmacyQuery

object GetPharmacyQuery_VariablesAdapter: Adapter<GetPharmacyQuery> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetPharmacyQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPharmacyQuery) {
    writeVariables(writer, customScalarAdapters, value)
  }

  /**
   * Writes a bare name and value pair, so the caller must already have opened a JSON object; for
   * id "42" the output inside that object is "id":"42".
   */
  fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetPharmacyQuery) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
