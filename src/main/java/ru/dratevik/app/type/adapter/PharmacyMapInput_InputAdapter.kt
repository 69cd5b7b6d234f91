/*
 * Serializes a PharmacyMapInput into the fields of an open JSON object and refuses to deserialize
 * one. regionId, the four doubles xMin, yMin, xMax and yMax, and zoom are written unconditionally.
 * filters is written only when present, and pageType is appended from a constant.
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
import ru.dratevik.app.type.PageType
import ru.dratevik.app.type.PharmacyMapInput

object PharmacyMapInput_InputAdapter : Adapter<PharmacyMapInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PharmacyMapInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PharmacyMapInput
  ) {
    writer.name("regionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionId)
    // The adapter writes the four doubles exactly as given, in the order xMin, yMin, xMax, yMax,
    // and it does not compare or reorder them.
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
    // The same Optional rule applies as in the list input: Absent omits filters, Present(null)
    // writes null, and a present object is nested through SearchFilters_InputAdapter.
    if (value.filters is Optional.Present) {
      writer.name("filters")
      SearchFilters_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.filters)
    }
    // pageType is always sent as pharmacies
    writer.name("pageType")
    PageType_ResponseAdapter.toJson(writer, customScalarAdapters, PageType.pharmacies)
  }
}
