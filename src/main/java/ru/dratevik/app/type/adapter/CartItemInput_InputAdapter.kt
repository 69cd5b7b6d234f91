package ru.dratevik.app.type.adapter

import cloud.galvenor.mobile_sdk.a_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.helpers.FormatHelpers
import ru.dratevik.app.type.CartItemInput

object CartItemInput_InputAdapter : Adapter<CartItemInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItemInput {
    throw a_2.h(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartItemInput
  ) {
    writer.name("productID")
    StringAdapter.toJson(writer, customScalarAdapters, value.productID)
    writer.name("priceTypeID")
    StringAdapter.toJson(writer, customScalarAdapters, value.priceTypeID)
    writer.name("quantity")
    // writes the quantity and opens the "isChecked" field
    FormatHelpers.toJsonThenName(value.quantity, IntAdapter, writer, customScalarAdapters, "isChecked")
    // Must directly follow the helper call. It leaves the "isChecked" name open, so anything
    // written in between would land under that key.
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isChecked)
  }
}
