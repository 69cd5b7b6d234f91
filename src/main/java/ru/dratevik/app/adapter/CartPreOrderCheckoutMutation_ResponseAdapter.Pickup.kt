/*
 * Converts the pickup option block, whose only field, payments, is a list of Payment entries. The
 * list uses list().nullable(), so an absent key or a JSON null gives a Pickup with payments set to
 * null; fromJson has no !! check.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderCheckoutMutation

object `CartPreOrderCheckoutMutation_ResponseAdapter$Pickup` :
    Adapter<CartPreOrderCheckoutMutation.Pickup> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPreOrderCheckoutMutation.Pickup {
    var _payments: List<CartPreOrderCheckoutMutation.Payment>? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _payments = `CartPreOrderCheckoutMutation_ResponseAdapter$Payment`.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // An empty JSON object still yields a Pickup, with payments set to null.
    return CartPreOrderCheckoutMutation.Pickup(
      payments = _payments
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPreOrderCheckoutMutation.Pickup
  ) {
    // payments is always written, as JSON null when the list is null.
    writer.name("payments")
    `CartPreOrderCheckoutMutation_ResponseAdapter$Payment`.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.payments)
  }

  val RESPONSE_NAMES: List<String> = listOf("payments")
}
