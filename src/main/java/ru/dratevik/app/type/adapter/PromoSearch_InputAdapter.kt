/*
 * Writes a PromoSearch input object: regionID as a string, then filters and paginator through
 * their own object adapters wrapped as nullable, Optional-aware values. Reading throws because the
 * type is input-only.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.PromoSearch

object PromoSearch_InputAdapter : Adapter<PromoSearch> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PromoSearch =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PromoSearch,
  ) {
    writer.name("regionID")
    StringAdapter.toJson(writer, customScalarAdapters,
            value.regionID)
    // Unlike ProductSearch_InputAdapter, this adapter writes the filters and paginator keys
    // without checking Optional.Present, so both keys always appear in the output.
    writer.name("filters")
    SearchFilters_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filters)
    writer.name("paginator")
    // present() unwraps the Optional and nullable() writes an explicit null when the wrapped value
    // is null.
    NewPaginator_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.paginator)
  }
}
