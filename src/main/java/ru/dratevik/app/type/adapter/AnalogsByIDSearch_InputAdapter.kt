/*
 * Writes AnalogsByIDSearch as variable JSON: regionCode and ID as strings, showExpensive as a
 * boolean, then a nested paginator object produced by NewPaginator_InputAdapter. The type can only
 * be sent, so fromJson throws.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import ru.dratevik.app.type.AnalogsByIDSearch

object AnalogsByIDSearch_InputAdapter : Adapter<AnalogsByIDSearch> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnalogsByIDSearch {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AnalogsByIDSearch
  ) {
    writer.name("regionCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionCode)
    writer.name("ID")
    StringAdapter.toJson(writer, customScalarAdapters, value.ID)
    writer.name("showExpensive")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.showExpensive)
    // The paginator is held in an Optional, so present() takes the value out of it. obj(false)
    // then writes the paginator's fields inside their own nested JSON object under the paginator
    // key.
    val paginator = value.paginator
    writer.name("paginator")
    NewPaginator_InputAdapter.obj(false).present().toJson(writer, customScalarAdapters, paginator)
  }
}
