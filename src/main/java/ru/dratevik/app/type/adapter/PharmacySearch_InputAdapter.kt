/*
 * Writes a PharmacySearch input, whose two fields are both Optional, into an open JSON object;
 * fromJson throws because the type is input-only. search is written as a nullable string and
 * filters as a nested nullable object, and each is written only when it is Present.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import ru.dratevik.app.type.PharmacySearch

object PharmacySearch_InputAdapter : Adapter<PharmacySearch> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PharmacySearch {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PharmacySearch
  ) {
    val filters = value.filters
    // If both fields are Absent, nothing is written, which leaves an empty object once the caller
    // closes it.
    if (value.search is Optional.Present) {
      writer.name("search")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.search)
    }
    if (filters is Optional.Present) {
      writer.name("filters")
      SearchFilters_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters,
          filters)
    }
  }
}
