/*
 * Writes the novelty query's only variable, regionID, as a JSON string. Variables are output only,
 * so fromJson always throws IllegalStateException.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.NoveltyQuery

object NoveltyQuery_VariablesAdapter : Adapter<NoveltyQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NoveltyQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoveltyQuery) {
    writeVariables(writer, customScalarAdapters, value)
  }

  fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NoveltyQuery) {
    // regionID is a plain non-null String rather than an Optional, so it is written on every call.
    writer.name("regionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionID)

  }
}
