/*
 * Converts one PaymentOption entry of the delivery option: a PaymentType enum handled by
 * PaymentType_ResponseAdapter, and a selected flag. Both are required and asserted with !!, so a
 * missing key throws NullPointerException. It has the same shape as Payment, which is used under
 * Pickup, but it decodes to its own type.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderCheckoutMutation
import ru.dratevik.app.type.PaymentType
import ru.dratevik.app.type.adapter.PaymentType_ResponseAdapter

object `CartPreOrderCheckoutMutation_ResponseAdapter$PaymentOption` :
    Adapter<CartPreOrderCheckoutMutation.PaymentOption> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPreOrderCheckoutMutation.PaymentOption {
    var _type: PaymentType? = null
    var _selected: Boolean? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // Case 0 is "type" and case 1 is "selected".
        0 -> _type = PaymentType_ResponseAdapter.fromJson(reader, customScalarAdapters)
        1 -> _selected = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // selected is taken as sent; nothing here checks how many options in the list are selected.
    return CartPreOrderCheckoutMutation.PaymentOption(
      type = _type!!,
      selected = _selected!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPreOrderCheckoutMutation.PaymentOption
  ) {
    writer.name("type")
    PaymentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    writer.name("selected")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.selected)
  }

  val RESPONSE_NAMES: List<String> = listOf("type", "selected")
}
