package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.ProductSearchFilterSimple

object ProductSearchFilterSimple_InputAdapter : Adapter<ProductSearchFilterSimple> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ProductSearchFilterSimple = throw
      /**
       * Input object, so it is write-only. Decoding it from a response always throws.
       */
      IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ProductSearchFilterSimple,
  ) {
    writer.r0("id")
    Adapters.a.toJson(writer, customScalarAdapters,
            value.id)
    // The wire key is "val" while the property is value. Changing either one alone alters which
    // field the server receives.
    writer.r0("val")
    Adapters.a.toJson(writer, customScalarAdapters,
            value.value)
  }
}
