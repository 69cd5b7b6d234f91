/*
 * Reads and writes one way of receiving the order: its enum type, whether it is checked, and an
 * amount as a double. Reading gathers the three fields in whatever order the JSON gives them, and
 * writing emits them in the order of RESPONSE_NAMES.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderMutation
import ru.dratevik.app.type.ReceiveType
import ru.dratevik.app.type.adapter.ReceiveType_ResponseAdapter

object CartPreOrderMutation_ResponseAdapter_ReceiveType : Adapter<CartPreOrderMutation.ReceiveType> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPreOrderMutation.ReceiveType {
      var type: ReceiveType? = null
      var isChecked: Boolean? = null
      var amount: Double? = null
      while (true) {
        // The branch numbers are indexes into RESPONSE_NAMES: 0 is type, 1 is isChecked and 2 is
        // amount.
        when (reader.selectName(RESPONSE_NAMES)) {
          // The enum goes through ReceiveType_ResponseAdapter in both directions, and its toJson
          // below is its writing side.
          0 -> type = ReceiveType_ResponseAdapter.fromJson(reader, customScalarAdapters)
          1 -> isChecked = BooleanAdapter.fromJson(reader, customScalarAdapters)
          2 -> amount = DoubleAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // All three fields are required, and any one that is missing leaves a null that the !! turns
      // into a NullPointerException.
      return CartPreOrderMutation.ReceiveType(
        type = type!!,
        isChecked = isChecked!!,
        amount = amount!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: CartPreOrderMutation.ReceiveType,
    ) {
      writer.name("type")
      ReceiveType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
      writer.name("isChecked")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isChecked)
      writer.name("amount")
      DoubleAdapter.toJson(writer, customScalarAdapters, value.amount)
    }

    /**
     * Reordering this list without renumbering the branches above would store values in the wrong
     * variables.
     */
    val RESPONSE_NAMES: List<String> = listOf("type", "isChecked", "amount")
}
