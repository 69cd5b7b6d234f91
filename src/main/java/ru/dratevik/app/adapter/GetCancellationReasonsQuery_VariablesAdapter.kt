/*
 * Writes the GetCancellationReasonsQuery variables, putting originSection under the
 * "originSection" name.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.GetCancellationReasonsQuery
import ru.dratevik.app.type.adapter.OrderCancellationSource_ResponseAdapter

object GetCancellationReasonsQuery_VariablesAdapter : Adapter<GetCancellationReasonsQuery> {
  /**
   * Variables are output only, so any attempt to read them fails with an exception.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetCancellationReasonsQuery =
      throw IllegalStateException("Input type used in output position")


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value:
      GetCancellationReasonsQuery) {
    writer.name("originSection")
    // No obj() wrapper is used here, so the OrderCancellationSource adapter writes the value
    // directly in whatever form it chooses.
    OrderCancellationSource_ResponseAdapter.toJson(writer, customScalarAdapters, value.originSection)
  }
}
