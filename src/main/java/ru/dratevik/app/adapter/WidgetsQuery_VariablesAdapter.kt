/*
 * Serializes the query's variables by writing only the "input" value, through
 * WidgetInput_InputAdapter. Reading variables back is not supported.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.WidgetsQuery
import ru.dratevik.app.type.adapter.WidgetInput_InputAdapter

object WidgetsQuery_VariablesAdapter : Adapter<WidgetsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): WidgetsQuery {
    // Any call to fromJson throws IllegalStateException, so this adapter can only serialize.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: WidgetsQuery) {
    // Only the key and its value are written here, since no beginObject or endObject call appears
    // in this method.
    writer.name("input")
    WidgetInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
