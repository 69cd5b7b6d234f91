/*
 * Writes CartPharmacyMapInput as variable JSON: id and regionId, xMin, yMin, xMax and yMax as
 * doubles, an int zoom, and finally a nested search object. All fields are required, so every key
 * is written on each call, and fromJson throws because the type is input-only.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.type.CartPharmacyMapInput

object CartPharmacyMapInput_InputAdapter :
    Adapter<CartPharmacyMapInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPharmacyMapInput {
    throw IllegalStateException("Input type used in output position")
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
    // xMin, yMin, xMax and yMax all come from value.
    DoubleAdapter.toJson(writer, customScalarAdapters, value.xMin)
    writer.name("yMin")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.yMin)
    writer.name("xMax")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.xMax)
    writer.name("yMax")
    DoubleAdapter.toJson(writer, customScalarAdapters, value.yMax)
    // zoom goes through IntAdapter as a plain number. No range is enforced here, so the caller's
    // value is sent unchanged.
    writer.name("zoom")
    IntAdapter.toJson(writer, customScalarAdapters, value.zoom)
    // search is written last here, whereas the list and combined cart adapters write it right
    // after regionId. The key order differs between them, but the nested search object has the
    // same shape in each.
    writer.name("search")
    PharmacySearch_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.search)
  }
}
