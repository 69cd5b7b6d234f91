/*
 * Writes the variables of UpdateLoyaltyMutation as a JSON object holding only loyaltyType.
 * fromJson refuses to read variables and throws IllegalStateException.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.UpdateLoyaltyMutation
import ru.dratevik.app.type.adapter.LoyaltyType_ResponseAdapter

object UpdateLoyaltyMutation_VariablesAdapter : Adapter<UpdateLoyaltyMutation> {
  // Variables are only ever written, never read back.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      UpdateLoyaltyMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UpdateLoyaltyMutation,
  ) {
    writer.name("loyaltyType")
    // The name must come before the value, because LoyaltyType_ResponseAdapter.encode is handed
    // only the writer and the value, not a key.
    LoyaltyType_ResponseAdapter.encode(writer, customScalarAdapters, value.loyaltyType)
  }
}
