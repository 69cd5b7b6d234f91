/*
 * Writes a ProductSearchFilterSimple input as an id string and a single val string, with the
 * enclosing object supplied by the caller's obj() wrapper. fromJson throws because the type is
 * never read from a response.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.ProductSearchFilterSimple

object ProductSearchFilterSimple_InputAdapter : Adapter<ProductSearchFilterSimple> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductSearchFilterSimple = throw
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductSearchFilterSimple,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters,
            value.id)
    // The Kotlin property needs backticks around val because val is a keyword, but the JSON key is
    // the plain string "val".
    writer.name("val")
    StringAdapter.toJson(writer, customScalarAdapters,
            value.`val`)
  }
}
