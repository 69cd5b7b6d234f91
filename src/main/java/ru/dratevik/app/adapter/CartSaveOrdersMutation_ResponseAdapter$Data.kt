/*
 * Maps the mutation's top-level data object. Its single field, cartSaveOrders, is handed to the
 * CartSaveOrders adapter in both directions.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.CartSaveOrdersMutation

object `CartSaveOrdersMutation_ResponseAdapter$Data` : Adapter<CartSaveOrdersMutation.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
  "cartSaveOrders"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartSaveOrdersMutation.Data {
    var _cartSaveOrders: CartSaveOrdersMutation.CartSaveOrders? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the nested object and adds its braces. The buffering is what lets the
        // inner adapter rewind after it reads __typename and parse the object a second time.
        0 -> _cartSaveOrders = `CartSaveOrdersMutation_ResponseAdapter$CartSaveOrders`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without cartSaveOrders leaves the variable null, so the !! throws a
    // NullPointerException.
    return CartSaveOrdersMutation.Data(
      cartSaveOrders = _cartSaveOrders!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartSaveOrdersMutation.Data) {
    writer.name("cartSaveOrders")
    `CartSaveOrdersMutation_ResponseAdapter$CartSaveOrders`.obj(true).toJson(writer, customScalarAdapters, value.cartSaveOrders)
  }
}
