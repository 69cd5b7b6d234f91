/*
 * Writes the single regionID variable of GetSelectedProductQuery as a string under the key
 * regionID. The adapter works in one direction only: fromJson always throws IllegalStateException.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.GetSelectedProductQuery

object GetSelectedProductQuery_VariablesAdapter : Adapter<GetSelectedProductQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetSelectedProductQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSelectedProductQuery) {
    writeVariables(writer, customScalarAdapters, value)
  }

  /**
   * Only a name/value pair is written here, with no enclosing object, so the caller must already
   * have opened one.
   */
  fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetSelectedProductQuery) {
    writer.name("regionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionID)
  }
}
