/*
 * Serializes the variables of CancelOrderMutation: regionID and orderID as strings, a
 * returnItemsToBasket flag, and an optional cancellation reason. Reading is not supported, and
 * fromJson always throws. toJson hands every call to writeVariables, which writes the fields in
 * the order shown into an object the caller has already opened. The reason object is encoded by
 * OrderCancellationReasonInput_InputAdapter.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CancelOrderMutation
import ru.dratevik.app.type.adapter.OrderCancellationReasonInput_InputAdapter

object CancelOrderMutation_VariablesAdapter : Adapter<CancelOrderMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CancelOrderMutation {
    throw IllegalStateException("Input type used in output position")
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
    writer.name("regionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionID)

    writer.name("orderID")
    StringAdapter.toJson(writer, customScalarAdapters, value.orderID)

    writer.name("returnItemsToBasket")
    // The flag is written as a constant false, so no value on the mutation affects it.
    BooleanAdapter.toJson(writer, customScalarAdapters, false)

    // The reason is only written when it was explicitly provided
    if (value.reason is Optional.Present) {
      writer.name("reason")
      // present() unwraps the Optional.Present, and nullable() lets a Present(null) reason be
      // written as JSON null.
      OrderCancellationReasonInput_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.reason)
    }
  }
}
