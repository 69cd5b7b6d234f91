/*
 * Parses and writes the GetCancellationReasonsQuery response: Data holds a list of
 * OrderCancellationReason objects, each with an id, a title and a hasComment flag. Data reads the
 * array by combining obj() and list() around the reason adapter. The reason adapter fills three
 * nullable locals in whatever order the fields arrive and then requires all three. toJson writes
 * the same names back in a fixed order.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GetCancellationReasonsQuery

object GetCancellationReasonsQuery_ResponseAdapter {
  object Data : Adapter<GetCancellationReasonsQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("orderCancellationReasons")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCancellationReasonsQuery.Data {
      // Stays null until "orderCancellationReasons" appears; the !! below turns its absence into
      // an exception.
      var _orderCancellationReasons: List<GetCancellationReasonsQuery.OrderCancellationReason>? =
          null
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _orderCancellationReasons = OrderCancellationReason.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return GetCancellationReasonsQuery.Data(
        orderCancellationReasons = _orderCancellationReasons!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCancellationReasonsQuery.Data
    ) {
      writer.name("orderCancellationReasons")
      OrderCancellationReason.obj().list().toJson(writer,
          customScalarAdapters, value.orderCancellationReasons)
    }
  }

  object OrderCancellationReason : Adapter<GetCancellationReasonsQuery.OrderCancellationReason> {
    /**
     * Positions matter: selectName returns 0 for "id", 1 for "title" and 2 for "hasComment",
     * matching the when branches below.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "title", "hasComment")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        GetCancellationReasonsQuery.OrderCancellationReason {
      var _id: String? = null
      var _title: String? = null
      var _hasComment: Boolean? = null
      // The field order in the JSON does not matter; for example, hasComment, then id, then title
      // still puts each value into its own local.
      while(true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _title = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _hasComment = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If any of the three fields is missing or null, its !! throws, so a reason is never built
      // with default values.
      return GetCancellationReasonsQuery.OrderCancellationReason(
        id = _id!!,
        title = _title!!,
        hasComment = _hasComment!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: GetCancellationReasonsQuery.OrderCancellationReason
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("title")
      StringAdapter.toJson(writer, customScalarAdapters, value.title)
      writer.name("hasComment")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasComment)
    }
  }
}
