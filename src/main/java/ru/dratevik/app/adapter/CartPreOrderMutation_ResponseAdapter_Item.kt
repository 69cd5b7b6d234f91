/*
 * Reads and writes one cart item: the __typename field plus the fields of the CartData fragment,
 * all held in the same JSON object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderMutation
import ru.dratevik.app.fragment.CartDataImpl_ResponseAdapter

object CartPreOrderMutation_ResponseAdapter_Item : Adapter<CartPreOrderMutation.Item> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPreOrderMutation.Item {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() moves the reader back to the start of this item's object so the fragment adapter
      // can read its own fields from the beginning. This works because the Group adapter reads
      // items with obj(true).
      reader.rewind()
      val cartData = CartDataImpl_ResponseAdapter.CartData.fromJson(reader, customScalarAdapters)
      return CartPreOrderMutation.Item(
        __typename = __typename!!,
        cartData = cartData
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartPreOrderMutation.Item,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are written into the same object right after __typename, with no
      // nested object of their own.
      CartDataImpl_ResponseAdapter.CartData.toJson(writer, customScalarAdapters, value.cartData)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
