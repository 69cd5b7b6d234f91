/*
 * Reads and writes the pharmacy object of the pre-order, which carries only its id as a string.
 * The CartPreOrder adapter wraps this adapter in nullable(), so a JSON null is handled there and
 * never reaches this code.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderMutation

object CartPreOrderMutation_ResponseAdapter_Pharmacy : Adapter<CartPreOrderMutation.Pharmacy> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPreOrderMutation.Pharmacy {
      var id: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the object has no id field, the !! throws NullPointerException.
      return CartPreOrderMutation.Pharmacy(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartPreOrderMutation.Pharmacy,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }

    val RESPONSE_NAMES: List<String> = listOf("id")
}
