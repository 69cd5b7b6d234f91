package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPreOrderCheckoutMutation

/**
 * Reads and writes the availableOptions object. Both delivery and pickup may be absent, and either
 * stays null when its key is missing.
 */
object `CartPreOrderCheckoutMutation_ResponseAdapter$AvailableOptions` :
    Adapter<CartPreOrderCheckoutMutation.AvailableOptions> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CartPreOrderCheckoutMutation.AvailableOptions {
    var _delivery: CartPreOrderCheckoutMutation.Delivery? = null
    var _pickup: CartPreOrderCheckoutMutation.Pickup? = null
    loop@ while(true) {
      // Branch numbers follow the order of RESPONSE_NAMES. Any other result from selectName ends
      // the loop, so fields not yet seen keep null.
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> _delivery = Adapters.b(Adapters.obj(`CartPreOrderCheckoutMutation_ResponseAdapter$Delivery`,
            false)).fromJson(reader, customScalarAdapters)
        1 -> _pickup = Adapters.b(Adapters.obj(`CartPreOrderCheckoutMutation_ResponseAdapter$Pickup`,
            false)).fromJson(reader, customScalarAdapters)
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
    writer.r0("delivery")
    Adapters.b(Adapters.obj(`CartPreOrderCheckoutMutation_ResponseAdapter$Delivery`, false)).toJson(writer,
        customScalarAdapters, value.delivery)
    writer.r0("pickup")
    Adapters.b(Adapters.obj(`CartPreOrderCheckoutMutation_ResponseAdapter$Pickup`, false)).toJson(writer,
        customScalarAdapters, value.pickup)
  }

  /**
   * Index 0 must stay delivery and index 1 pickup, or fromJson fills the wrong field.
   */
  val RESPONSE_NAMES: List<String> = listOf("delivery", "pickup")
}
