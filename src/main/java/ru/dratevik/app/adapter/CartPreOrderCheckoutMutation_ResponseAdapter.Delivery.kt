/*
 * Converts the delivery option block, made of a list of Date entries and a list of PaymentOption
 * entries. Both use list().nullable(), so either key may be missing or null and the matching field
 * then stays null. Delivery has no required field, and fromJson has no !! check.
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

object `CartPreOrderCheckoutMutation_ResponseAdapter$Delivery` :
    Adapter<CartPreOrderCheckoutMutation.Delivery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPreOrderCheckoutMutation.Delivery {
    var _dates: List<CartPreOrderCheckoutMutation.Date>? = null
    var _paymentOptions: List<CartPreOrderCheckoutMutation.PaymentOption>? = null
    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        // A null dates value becomes a Kotlin null, not an empty list, so callers must tell the
        // two apart.
        0 -> _dates = `CartPreOrderCheckoutMutation_ResponseAdapter$Date`.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
        1 -> _paymentOptions = `CartPreOrderCheckoutMutation_ResponseAdapter$PaymentOption`.obj(false).list().nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return CartPreOrderCheckoutMutation.Delivery(
      dates = _dates,
      paymentOptions = _paymentOptions
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPreOrderCheckoutMutation.Delivery
  ) {
    // toJson writes both keys every time, with JSON null for a null list.
    writer.name("dates")
    `CartPreOrderCheckoutMutation_ResponseAdapter$Date`.obj(false).list().nullable().toJson(writer,
        customScalarAdapters, value.dates)
    writer.name("paymentOptions")
    `CartPreOrderCheckoutMutation_ResponseAdapter$PaymentOption`.obj(false).list().nullable().toJson(writer, customScalarAdapters, value.paymentOptions)
  }

  val RESPONSE_NAMES: List<String> = listOf("dates", "paymentOptions")
}
