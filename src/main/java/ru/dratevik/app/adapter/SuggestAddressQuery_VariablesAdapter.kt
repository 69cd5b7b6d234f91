/*
 * Serializes the suggest address query's variables, regionID and then query, as name/value pairs
 * into an object that the caller opens. Reading variables back is rejected.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.SuggestAddressQuery

object SuggestAddressQuery_VariablesAdapter : Adapter<SuggestAddressQuery> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): SuggestAddressQuery {
    // Variables only travel outward, so any attempt to parse them throws.
    throw Exception("Input type used in output position")
  }


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SuggestAddressQuery) {
    writer.name("regionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionID)

    // query follows regionID, and StringAdapter writes both as plain JSON strings.
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, value.query)

  }
}
