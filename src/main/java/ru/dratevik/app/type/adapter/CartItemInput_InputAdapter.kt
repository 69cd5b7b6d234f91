/*
 * Writes one CartItemInput as variable JSON with four required fields: productID and priceTypeID
 * as strings, quantity as an int and isChecked as a boolean. CartMiniInput_InputAdapter nests it
 * inside its list of items. Reading it back throws because the type is input-only.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.CartItemInput

object CartItemInput_InputAdapter : Adapter<CartItemInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartItemInput {
    throw IllegalStateException("Input type used in output position")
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
    // quantity is passed through unchanged, so zero or negative values are sent exactly as given.
    IntAdapter.toJson(writer, customScalarAdapters, value.quantity)
    writer.name("isChecked")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isChecked)
  }
}
