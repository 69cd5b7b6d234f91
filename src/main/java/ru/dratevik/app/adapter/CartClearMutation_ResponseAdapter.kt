/*
 * Converts the JSON response of CartClearMutation to and from Kotlin objects. Data reads the
 * top-level "cartClear" field and passes the nested object to CartClear, which reads only "id".
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.CartClearMutation

object CartClearMutation_ResponseAdapter {

  /**
   * Reads fields until selectName returns an index not handled by the when, then builds Data. The
   * "cartClear" field is required.
   */
  object Data : Adapter<CartClearMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
      "cartClear"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartClearMutation.Data {
      var _cartClear: CartClearMutation.CartClear? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(false) handles the enclosing braces of the nested object, so CartClear.fromJson
          // sees only its fields.
          0 -> _cartClear = CartClear.obj(false).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "cartClear" never appeared, the variable is still null and `!!` throws a
      // NullPointerException.
      return CartClearMutation.Data(
        cartClear = _cartClear!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartClearMutation.Data) {
      writer.name("cartClear")
      CartClear.obj(false).toJson(writer, customScalarAdapters, value.cartClear)
    }
  }

  object CartClear : Adapter<CartClearMutation.CartClear> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartClearMutation.CartClear {
      var _id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CartClearMutation.CartClear(
        id = _id!!
      )
    }

    /**
     * Index 0 from selectName stands for "id". This object's properties are set up before any
     * method runs, so declaring the list after fromJson is harmless.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "id"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartClearMutation.CartClear) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
