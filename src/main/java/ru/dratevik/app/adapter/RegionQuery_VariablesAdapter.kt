/*
 * Writes RegionQuery's only variable, the string regionID, under the JSON key "regionID". Reading
 * variables back always fails with IllegalStateException.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.RegionQuery

object RegionQuery_VariablesAdapter : Adapter<RegionQuery> {
  // Variables are only ever written, never read back.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegionQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegionQuery) {
    // Writes just the name and its value into an object the caller has already opened.
    writer.name("regionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionID)
  }
}
