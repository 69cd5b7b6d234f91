/*
 * Serializes this mutation's two variables, id and regionId, as string fields. Reading variables
 * back is refused.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartSaveOrdersMutation

object CartSaveOrdersMutation_VariablesAdapter : Adapter<CartSaveOrdersMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartSaveOrdersMutation {
    // Variables can only be written, so any call to parse them throws an IllegalStateException
    // through error.
    error("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartSaveOrdersMutation) {
    // Only name and value pairs are written, with no object opened, so the writer must already be
    // inside an object. id is always written before regionId.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("regionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionId)
  }
}
