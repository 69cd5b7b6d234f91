/*
 * Describes the getCancellationReasons query. The caller supplies the section an order
 * cancellation starts from, and the reply is parsed into a list of reasons, each with an id, a
 * title and a flag for whether it takes a comment. Unlike the other queries here, the variable is
 * written inline instead of through a variables adapter.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.GetCancellationReasonsQuery_ResponseAdapter
import ru.dratevik.app.type.OrderCancellationSource
import ru.dratevik.app.type.adapter.OrderCancellationSource_ResponseAdapter

data class GetCancellationReasonsQuery(
  val originSection: OrderCancellationSource,
) : Query<GetCancellationReasonsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Only the name/value pair is written, with no beginObject, so the caller must already have
    // opened the variables object.
    writer.name("originSection")
    // The enum's response adapter is reused here to encode the variable value.
    OrderCancellationSource_ResponseAdapter.encode(writer, customScalarAdapters, originSection)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> = GetCancellationReasonsQuery_ResponseAdapter.Data.obj(false)

  /**
   * The list itself is non-null; an empty array in the reply parses to an empty list.
   */
  data class Data(
    val orderCancellationReasons: List<OrderCancellationReason>,
  ) : Query.Data

  data class OrderCancellationReason(
    val id: String,
    val title: String,
    val hasComment: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "610b0a0c050b367e1ec53c125ed0950a155a413f076ad7cd9946c61d94ce4601"

    val OPERATION_DOCUMENT: String =
        """
        |query getCancellationReasons(${'$'}originSection: OrderCancellationSource!) { orderCancellationReasons(originSection: ${'$'}originSection) { id title hasComment } }
        """.trimMargin()

    const val OPERATION_NAME: String = "getCancellationReasons"
  }
}
