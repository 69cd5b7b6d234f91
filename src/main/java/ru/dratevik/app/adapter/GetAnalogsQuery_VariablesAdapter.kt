/*
 * Writes the GetAnalogsQuery variables, emitting its search value under the "search" name through
 * the AnalogsByIDSearch input adapter inside obj().
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GetAnalogsQuery
import ru.dratevik.app.type.adapter.AnalogsByIDSearch_InputAdapter

object GetAnalogsQuery_VariablesAdapter : Adapter<GetAnalogsQuery> {
  /**
   * Variables never come back in a response, so parsing them is refused with an exception instead
   * of returning any value.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAnalogsQuery = throw IllegalStateException("Input type used in output position")


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetAnalogsQuery) {
    writer.name("search")
    AnalogsByIDSearch_InputAdapter.obj().toJson(writer, customScalarAdapters,
        value.search)
  }
}
