package ru.dratevik.app.type.adapter

import cloud.galvenor.mobile_sdk.a_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.helpers.FormatHelpers
import ru.dratevik.app.type.CartPharmacyMapInput

object CartPharmacyMapInput_InputAdapter :
    Adapter<CartPharmacyMapInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPharmacyMapInput {
    throw a_2.h(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPharmacyMapInput
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("regionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionId)
    writer.name("xMin")
    // xMin and yMin are always sent as 0.0; only xMax and yMax come from value.
    DoubleAdapter.toJson(writer, customScalarAdapters, 0.0)
    writer.name("yMin")
    DoubleAdapter.toJson(writer, customScalarAdapters, 0.0)
    writer.name("xMax")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.xMax)
    writer.name("yMax")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.yMax)
    writer.name("zoom")
    // writes the zoom and opens the "search" field
    FormatHelpers.toJsonThenName(value.zoom, IntAdapter, writer, customScalarAdapters, "search")
    // Must stay directly after the helper call. It leaves the "search" name open, and the object
    // written here becomes its value.
    PharmacySearch_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.search)
  }
}
