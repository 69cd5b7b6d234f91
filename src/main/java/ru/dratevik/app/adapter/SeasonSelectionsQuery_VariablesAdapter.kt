/*
 * Serializes the season selections query's variables. toJson writes the single regionID string as
 * a name/value pair and leaves the enclosing object to the caller, while fromJson refuses to read
 * variables back.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.SeasonSelectionsQuery

object SeasonSelectionsQuery_VariablesAdapter : Adapter<SeasonSelectionsQuery> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): SeasonSelectionsQuery {
    // Variables are only ever written, so reading them always throws.
    throw Exception("Input type used in output position")
  }


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SeasonSelectionsQuery) {
    writer.name("regionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionID)

  }
}
