/*
 * Serializes the variables of GetRelatedPromosQuery to JSON. The adapter only writes, so any
 * attempt to read with it throws.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.GetRelatedPromosQuery

public object GetRelatedPromosQuery_VariablesAdapter : Adapter<GetRelatedPromosQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetRelatedPromosQuery {
    // This adapter handles only outgoing variables, so every call to fromJson throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetRelatedPromosQuery
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetRelatedPromosQuery
  ) {
    // regionId is the only variable written, as a JSON string. The caller must already have begun
    // the enclosing object.
    writer.name("regionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionId)
  }
}
