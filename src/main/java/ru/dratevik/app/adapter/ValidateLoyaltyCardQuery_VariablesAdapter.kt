/*
 * Serializes the variables of ValidateLoyaltyCardQuery into the request JSON; its single variable
 * is the cardNumber string, and parsing variables is not supported.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.ValidateLoyaltyCardQuery

object ValidateLoyaltyCardQuery_VariablesAdapter : Adapter<ValidateLoyaltyCardQuery> {
  /**
   * Variables are write-only, so fromJson throws IllegalStateException instead of returning a
   * query.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidateLoyaltyCardQuery =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidateLoyaltyCardQuery) {
    writer.name("cardNumber")
    // StringAdapter writes cardNumber as a plain JSON string, passing it through with no check or
    // trimming.
    StringAdapter.toJson(writer, customScalarAdapters, value.cardNumber)
  }
}
