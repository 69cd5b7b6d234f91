/*
 * Serialises the variables of ExpiringProductsQuery, which has just one, regionID, written as a
 * non-null string.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.ExpiringProductsQuery

object ExpiringProductsQuery_VariablesAdapter : Adapter<ExpiringProductsQuery> {
  /**
   * Variables are only ever written, so reading them back always fails with IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ExpiringProductsQuery = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpiringProductsQuery
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ExpiringProductsQuery,
  ) {
    // The name is written before its value, and the field lands in whatever object the caller has
    // opened.
    writer.name("regionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionID)
  }
}
