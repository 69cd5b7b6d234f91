package ru.dratevik.app.adapter

import cloud.galvenor.mobile_sdk.a_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CancelOrderMutation
import ru.dratevik.app.type.adapter.OrderCancellationReasonInput_InputAdapter

/**
 * Serializes the cancellation variables. fromJson always throws.
 */
object CancelOrderMutation_VariablesAdapter : Adapter<CancelOrderMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelOrderMutation {
    throw a_2.h(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter, 
    customScalarAdapters: CustomScalarAdapters, 
    value: CancelOrderMutation
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CancelOrderMutation
  ) {
    // regionID and orderID are always written, ahead of the optional reason.
    writer.r0("regionID")
    Adapters.a.toJson(writer, customScalarAdapters, value.regionID)

    writer.r0("orderID")
    Adapters.a.toJson(writer, customScalarAdapters, value.orderID)

    // Always written as the constant false. Nothing in value affects it.
    writer.r0("returnItemsToBasket")
    Adapters.d.toJson(writer, customScalarAdapters, false)

    // The reason is only written when it was explicitly provided
    if (value.reason is Optional.Present) {
      writer.r0("reason")
      // value.reason is handed over still wrapped in its Optional, not unwrapped.
      Adapters.d(Adapters.b(Adapters.c(OrderCancellationReasonInput_InputAdapter, false))).toJson(writer, customScalarAdapters, value.reason)
    }
  }
}
