/*
 * Writes a PharmacyListInput as the fields of an already open JSON object, and reading one is
 * unsupported and throws. regionId and paginator are always written, with paginator nested as its
 * own object through NewPaginator_InputAdapter. filters is written only when present, and pageType
 * comes last from a constant.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import ru.dratevik.app.type.PageType
import ru.dratevik.app.type.PharmacyListInput

object PharmacyListInput_InputAdapter : Adapter<PharmacyListInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PharmacyListInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PharmacyListInput
  ) {
    writer.name("regionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionId)
    writer.name("paginator")
    // obj(false) wraps the paginator adapter so that its fields go inside their own braces under
    // the "paginator" key.
    NewPaginator_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.paginator)
    if (value.filters is Optional.Present) {
      writer.name("filters")
      // The chain unwraps Optional.Present and allows a null filters value, which is written as
      // JSON null; an Absent value skips the key altogether.
      SearchFilters_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }
    // pageType is always sent as pharmacies
    writer.name("pageType")
    PageType_ResponseAdapter.toJson(writer, customScalarAdapters, PageType.pharmacies)
  }
}
