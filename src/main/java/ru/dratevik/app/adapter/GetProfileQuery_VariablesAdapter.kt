/*
 * Serialises the variables of the profile query, a single paginator object written through
 * NewPaginator_InputAdapter. Parsing is not supported, and fromJson throws.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GetProfileQuery
import ru.dratevik.app.type.adapter.NewPaginator_InputAdapter

object GetProfileQuery_VariablesAdapter : Adapter<GetProfileQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetProfileQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetProfileQuery
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  /**
   * Expects the enclosing object to be open already. obj(false) makes the input adapter emit the
   * paginator's own braces around its fields without buffering.
   */
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetProfileQuery
  ) {
    writer.name("paginator")
    NewPaginator_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.paginator)
  }
}
