/*
 * Converts the availableOptions object of the checkout mutation response between JSON and
 * CartPreOrderCheckoutMutation.AvailableOptions, handing its delivery and pickup members to their
 * own adapters. Both members are wrapped in nullable(), so an absent key or a JSON null leaves
 * that field null instead of failing.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderCheckoutMutation

object `CartPreOrderCheckoutMutation_ResponseAdapter$AvailableOptions` :
    Adapter<CartPreOrderCheckoutMutation.AvailableOptions> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPreOrderCheckoutMutation.AvailableOptions {
    var _delivery: CartPreOrderCheckoutMutation.Delivery? = null
    var _pickup: CartPreOrderCheckoutMutation.Pickup? = null
    loop@ while(true) {
      // selectName gives the position of the key in RESPONSE_NAMES, so case 0 is "delivery" and
      // case 1 is "pickup". Keys can arrive in any order, and the loop ends once the reader
      // returns an index outside the list.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _delivery = `CartPreOrderCheckoutMutation_ResponseAdapter$Delivery`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        1 -> _pickup = `CartPreOrderCheckoutMutation_ResponseAdapter$Pickup`.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return CartPreOrderCheckoutMutation.AvailableOptions(
      delivery = _delivery,
      pickup = _pickup
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPreOrderCheckoutMutation.AvailableOptions
  ) {
    writer.name("delivery")
    `CartPreOrderCheckoutMutation_ResponseAdapter$Delivery`.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.delivery)
    writer.name("pickup")
    `CartPreOrderCheckoutMutation_ResponseAdapter$Pickup`.obj(false).nullable().toJson(writer,
        customScalarAdapters, value.pickup)
  }

  val RESPONSE_NAMES: List<String> = listOf("delivery", "pickup")
}
