/*
 * Writes the query's single variable, version, as a JSON integer through IntAdapter. Parsing
 * variables is rejected.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CheckUpdateQuery

object CheckUpdateQuery_VariablesAdapter : Adapter<CheckUpdateQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckUpdateQuery {
    // This adapter only serializes, so calling fromJson throws an IllegalStateException.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckUpdateQuery) {
    // No object is opened here, so the writer must already be inside one when version is written.
    writer.name("version")
    IntAdapter.toJson(writer, customScalarAdapters, value.version)
  }
}
