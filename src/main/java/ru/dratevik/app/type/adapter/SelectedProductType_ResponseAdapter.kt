/*
 * Decodes SelectedProductType from a JSON string by case-sensitive comparison with each constant's
 * rawValue, and encodes it by writing that rawValue.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.SelectedProductType

object SelectedProductType_ResponseAdapter : Adapter<SelectedProductType> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SelectedProductType {
    // A null from nextString throws NullPointerException here, whereas an unmatched non-null
    // string becomes UNKNOWN__ on the next line.
    val rawValue = reader.nextString()!!
    return SelectedProductType.values().firstOrNull { it.rawValue == rawValue }
        ?: SelectedProductType.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SelectedProductType,
  ) {
    writer.value(value.rawValue)
  }
}
