/*
 * Serializes the two variables of GetOldProductQuery, regionID and slug, as string fields. toJson
 * only delegates to writeVariables, and fromJson rejects any attempt to parse with
 * IllegalStateException.
 */
package ru.dratevik.app.adapter


import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

import ru.dratevik.app.GetOldProductQuery

/**
 * Writes the variables of [GetOldProductQuery]; they are never read back.
 */
object GetOldProductQuery_VariablesAdapter : Adapter<GetOldProductQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetOldProductQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOldProductQuery) {
    writeVariables(writer, customScalarAdapters, value)
  }

  /**
   * Writes names and values in a fixed order, regionID then slug, into an object the caller has
   * already opened; it neither begins nor ends the object itself.
   */
  fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetOldProductQuery) {
    writer.name("regionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionID)

    writer.name("slug")
    StringAdapter.toJson(writer, customScalarAdapters, value.slug)

  }
}
