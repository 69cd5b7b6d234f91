/*
 * Writes LoyaltyParamsInput as up to four keys in an open JSON object and skips each key whose
 * value is Absent. LoyaltyInput_InputAdapter reaches it through obj() on its params field, and
 * that wrapper supplies the braces. Reading one is refused.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.optional
import ru.dratevik.app.type.LoyaltyParamsInput

object LoyaltyParamsInput_InputAdapter : Adapter<LoyaltyParamsInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoyaltyParamsInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LoyaltyParamsInput) {
    if (value.selected is Optional.Present) {
      writer.name("selected")
      com.apollographql.apollo3.api.NullableBooleanAdapter.optional().toJson(writer, customScalarAdapters, value.selected)
    }
    if (value.code is Optional.Present) {
      writer.name("code")
      com.apollographql.apollo3.api.NullableStringAdapter.optional().toJson(writer, customScalarAdapters, value.code)
    }
    if (value.balance is Optional.Present) {
      writer.name("balance")
      // balance is written by BalanceType_ResponseAdapter, and nullable() covers the Present(null)
      // case before that adapter sees a value.
      BalanceType_ResponseAdapter.nullable().optional().toJson(writer, customScalarAdapters, value.balance)
    }
    if (value.amount is Optional.Present) {
      writer.name("amount")
      // For example, amount = Present(150) writes "amount": 150, Present(null) writes "amount":
      // null, and Absent leaves the key out.
      com.apollographql.apollo3.api.NullableIntAdapter.optional().toJson(writer, customScalarAdapters, value.amount)
    }
  }
}
