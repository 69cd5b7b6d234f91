/*
 * Reads and writes the order total: __typename plus the fields of the TotalCart fragment, both
 * taken from the same JSON object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderMutation
import ru.dratevik.app.fragment.TotalCartImpl_ResponseAdapter

object CartPreOrderMutation_ResponseAdapter_Total : Adapter<CartPreOrderMutation.Total> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPreOrderMutation.Total {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // rewind() goes back to the start of this object so that TotalCartImpl_ResponseAdapter can
      // read its fields. This relies on the CartPreOrder adapter reading total with obj(true),
      // which buffers it.
      reader.rewind()
      val totalCart = TotalCartImpl_ResponseAdapter.TotalCart.fromJson(reader, customScalarAdapters)
      return CartPreOrderMutation.Total(
        __typename = __typename!!,
        totalCart = totalCart
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartPreOrderMutation.Total,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment writes its fields into this same object, after __typename.
      TotalCartImpl_ResponseAdapter.TotalCart.toJson(writer, customScalarAdapters, value.totalCart)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
}
