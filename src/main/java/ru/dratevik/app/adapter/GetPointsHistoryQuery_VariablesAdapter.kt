/*
 * Serialises the variables of the points-history query, which consist of one paginator object. The
 * adapter is write-only: fromJson throws because variables are never parsed back.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GetPointsHistoryQuery
import ru.dratevik.app.type.adapter.NewPaginator_InputAdapter

object GetPointsHistoryQuery_VariablesAdapter : Adapter<GetPointsHistoryQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetPointsHistoryQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPointsHistoryQuery
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  /**
   * Writes only a key and its value, so the caller must already have opened the enclosing JSON
   * object. obj(false) makes the input adapter emit the paginator as a nested object with its own
   * braces.
   */
  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: GetPointsHistoryQuery
  ) {
    writer.name("paginator")
    NewPaginator_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.paginator)
  }
}
