/*
 * Writes a ProductsSort input object with type and side fields, in that order, by delegating each
 * enum value to its response adapter's toJson. Reading throws because the type is input-only.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.ProductsSort

object ProductsSort_InputAdapter : Adapter<ProductsSort> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProductsSort =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductsSort,
  ) {
    // Both fields are non-optional, so they are always written, each as the enum constant's
    // rawValue string.
    writer.name("type")
    ProductsSortType_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.type)
    writer.name("side")
    ProductsSortSide_ResponseAdapter.toJson(writer,
        customScalarAdapters, value.side)
  }
}
