/*
 * Writes the variables of an order-list query, whose only key is paginator, into request JSON.
 * Parsing them is refused.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import ru.dratevik.app.OrderListQuery
import ru.dratevik.app.type.adapter.NewPaginator_InputAdapter

object OrderListQuery_VariablesAdapter : Adapter<OrderListQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OrderListQuery {
    // Variables are only serialized, so reading one always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OrderListQuery) {
    writer.name("paginator")
    // The paginator key is written for every query, unlike the sort key of the personal-products
    // variables, which is skipped when absent. Its object body comes from the paginator input
    // adapter.
    NewPaginator_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.paginator)
  }
}
