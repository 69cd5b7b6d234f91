/*
 * Converts a Group, whose only field, items, is a required list of Item1 entries. Each entry is
 * decoded with obj(true), which buffers it so the Item1 adapter can rewind and read the CartData
 * fragment from the same object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderCheckoutMutation

object `CartPreOrderCheckoutMutation_ResponseAdapter$Group` :
    Adapter<CartPreOrderCheckoutMutation.Group> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPreOrderCheckoutMutation.Group {
    var _items: List<CartPreOrderCheckoutMutation.Item1>? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _items = `CartPreOrderCheckoutMutation_ResponseAdapter$Item1`.obj(true).list().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing items key throws NullPointerException here; an empty array gives an empty list.
    return CartPreOrderCheckoutMutation.Group(
      items = _items!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPreOrderCheckoutMutation.Group
  ) {
    // obj(true) is used on the write side too, matching the read side.
    writer.name("items")
    `CartPreOrderCheckoutMutation_ResponseAdapter$Item1`.obj(true).list().toJson(writer,
        customScalarAdapters, value.items)
  }

  val RESPONSE_NAMES: List<String> = listOf("items")
}
