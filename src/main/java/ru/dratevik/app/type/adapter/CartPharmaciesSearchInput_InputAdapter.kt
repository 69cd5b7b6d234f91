/*
 * Writes CartPharmaciesSearchInput as variable JSON: the id and regionId, a nested search object
 * from PharmacySearch_InputAdapter, an optional paginator, xMin, yMin, xMax and yMax as doubles,
 * and an int zoom. Its keys are the union of those in CartPharmacyListInput and
 * CartPharmacyMapInput. Decoding is refused because the type is input-only.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import ru.dratevik.app.type.CartPharmaciesSearchInput

object CartPharmaciesSearchInput_InputAdapter
    : Adapter<CartPharmaciesSearchInput> {
  override fun fromJson(reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters): CartPharmaciesSearchInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPharmaciesSearchInput
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("regionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionId)
    // search is required, so it is written directly through obj(false) with no Optional
    // unwrapping, and its fields end up in a nested JSON object.
    writer.name("search")
    PharmacySearch_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.search)
    // The paginator key appears only when Present. Present(null) writes "paginator": null through
    // nullable(), while Absent omits the key entirely.
    val paginator = value.paginator
    if (paginator is Optional.Present) {
      writer.name("paginator")
      NewPaginator_InputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, paginator)
    }
    writer.name("xMin")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.xMin)
    writer.name("yMin")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.yMin)
    writer.name("xMax")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.xMax)
    writer.name("yMax")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.yMax)
    writer.name("zoom")
    IntAdapter.toJson(writer, customScalarAdapters, value.zoom)
  }
}
