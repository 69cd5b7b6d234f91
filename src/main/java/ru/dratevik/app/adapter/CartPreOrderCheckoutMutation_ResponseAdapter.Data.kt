/*
 * Top-level response adapter for the checkout mutation: the data object holds only cartPreOrder,
 * which the CartPreOrder adapter decodes and encodes inside an obj(false) wrapper. A data object
 * without cartPreOrder throws NullPointerException at the !! when the result is built.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderCheckoutMutation

object `CartPreOrderCheckoutMutation_ResponseAdapter$Data` :
    Adapter<CartPreOrderCheckoutMutation.Data> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPreOrderCheckoutMutation.Data {
    var _cartPreOrder: CartPreOrderCheckoutMutation.CartPreOrder? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _cartPreOrder = `CartPreOrderCheckoutMutation_ResponseAdapter$CartPreOrder`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return CartPreOrderCheckoutMutation.Data(
      cartPreOrder = _cartPreOrder!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPreOrderCheckoutMutation.Data
  ) {
    writer.name("cartPreOrder")
    `CartPreOrderCheckoutMutation_ResponseAdapter$CartPreOrder`.obj(false).toJson(writer,
        customScalarAdapters, value.cartPreOrder)
  }

  /**
   * Its single entry makes "cartPreOrder" case 0 in fromJson.
   */
  val RESPONSE_NAMES: List<String> = listOf("cartPreOrder")
}
