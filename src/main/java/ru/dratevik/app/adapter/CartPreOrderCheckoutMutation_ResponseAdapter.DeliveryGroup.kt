/*
 * Converts a DeliveryGroup, which holds the items in one group, its dateText and its receiveType
 * enum. items may be null or absent, while dateText and receiveType are required and asserted with
 * !! when the group is built. receiveType goes through ReceiveType_ResponseAdapter in both
 * directions.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderCheckoutMutation
import ru.dratevik.app.type.ReceiveType
import ru.dratevik.app.type.adapter.ReceiveType_ResponseAdapter

object `CartPreOrderCheckoutMutation_ResponseAdapter$DeliveryGroup` :
    Adapter<CartPreOrderCheckoutMutation.DeliveryGroup> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPreOrderCheckoutMutation.DeliveryGroup {
    var _items: List<CartPreOrderCheckoutMutation.Item>? = null
    var _dateText: String? = null
    var _receiveType: ReceiveType? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // Items here use the Item adapter, with plain scalar fields; Group entries use Item1,
        // which carries a fragment.
        0 -> _items = `CartPreOrderCheckoutMutation_ResponseAdapter$Item`.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
        1 -> _dateText = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> _receiveType = ReceiveType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // items passes through unchecked, so a group with "items": null is kept with a null list; a
    // missing dateText or receiveType throws NullPointerException.
    return CartPreOrderCheckoutMutation.DeliveryGroup(
      items = _items,
      dateText = _dateText!!,
      receiveType = _receiveType!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPreOrderCheckoutMutation.DeliveryGroup
  ) {
    writer.name("items")
    `CartPreOrderCheckoutMutation_ResponseAdapter$Item`.obj(false).list().nullable().toJson(writer,
        customScalarAdapters, value.items)
    writer.name("dateText")
    StringAdapter.toJson(writer, customScalarAdapters, value.dateText)
    writer.name("receiveType")
    ReceiveType_ResponseAdapter.toJson(writer, customScalarAdapters, value.receiveType)
  }

  /**
   * Positions 0 to 2 match the when cases in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("items", "dateText", "receiveType")
}
