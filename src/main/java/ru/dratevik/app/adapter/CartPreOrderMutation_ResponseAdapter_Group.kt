/*
 * Reads and writes one cart group, an object whose only field is its list of items. Each item goes
 * through the Item adapter wrapped as obj(true).list(), both when reading and when writing.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.CartPreOrderMutation

object CartPreOrderMutation_ResponseAdapter_Group : Adapter<CartPreOrderMutation.Group> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPreOrderMutation.Group {
      var items: List<CartPreOrderMutation.Item>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each item object, which the Item adapter needs because it rewinds
          // and reads that same object a second time.
          0 -> items = CartPreOrderMutation_ResponseAdapter_Item.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CartPreOrderMutation.Group(
        items = items!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartPreOrderMutation.Group,
    ) {
      writer.name("items")
      CartPreOrderMutation_ResponseAdapter_Item.obj(true).list().toJson(writer, customScalarAdapters, value.items)
    }

    val RESPONSE_NAMES: List<String> = listOf("items")
}
