/*
 * Writes AddressSuggestionSearchV2 as variable JSON: two strings, regionID and query, followed by
 * four doubles, longMin, latMin, longMax and latMax, giving lower and upper bounds. Every field is
 * required, so each key is written unconditionally, and decoding from a response throws.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.AddressSuggestionSearchV2

object AddressSuggestionSearchV2_InputAdapter :
    Adapter<AddressSuggestionSearchV2> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      AddressSuggestionSearchV2 {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AddressSuggestionSearchV2
  ) {
    writer.name("regionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionID)
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
    // The min pair is written before the max pair. Nothing here compares longMin with longMax or
    // latMin with latMax, so whatever the caller set is sent as is.
    writer.name("longMin")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longMin)
    writer.name("latMin")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latMin)
    writer.name("longMax")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.longMax)
    writer.name("latMax")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.latMax)
  }
}
