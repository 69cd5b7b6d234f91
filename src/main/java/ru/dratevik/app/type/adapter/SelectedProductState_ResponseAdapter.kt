/*
 * Maps SelectedProductState constants to JSON strings and back via rawValue: fromJson searches the
 * constants for an equal rawValue, and toJson writes the constant's rawValue.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.SelectedProductState

object SelectedProductState_ResponseAdapter : Adapter<SelectedProductState> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SelectedProductState {
    val rawValue = reader.nextString()!!
    // Any string with no equal rawValue decodes as UNKNOWN__, so an unrecognised value does not
    // make parsing fail.
    return SelectedProductState.values().firstOrNull { it.rawValue == rawValue }
        ?: SelectedProductState.UNKNOWN__
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: SelectedProductState,
  ) {
    writer.value(value.rawValue)
  }
}
