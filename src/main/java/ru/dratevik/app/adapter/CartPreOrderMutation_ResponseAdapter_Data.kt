/*
 * Reads and writes the top-level data object of the mutation's response. Its one field,
 * cartPreOrder, is handed to the CartPreOrder adapter wrapped in obj(false), which opens and
 * closes the object braces around it.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.CartPreOrderMutation

object CartPreOrderMutation_ResponseAdapter_Data : Adapter<CartPreOrderMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPreOrderMutation.Data {
      var cartPreOrder: CartPreOrderMutation.CartPreOrder? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> cartPreOrder = CartPreOrderMutation_ResponseAdapter_CartPreOrder.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // cartPreOrder is required: if the response has no such field, the !! throws
      // NullPointerException instead of building Data.
      return CartPreOrderMutation.Data(
        cartPreOrder = cartPreOrder!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartPreOrderMutation.Data,
    ) {
      writer.name("cartPreOrder")
      CartPreOrderMutation_ResponseAdapter_CartPreOrder.obj(false).toJson(writer, customScalarAdapters, value.cartPreOrder)
    }

    val RESPONSE_NAMES: List<String> = listOf("cartPreOrder")
}
