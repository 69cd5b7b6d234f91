/*
 * Serializes a PaymentInput into an already open JSON object, and fromJson throws because this
 * type is only ever sent. The type field is always written through the PaymentType enum adapter,
 * while email is written only according to its Optional wrapper.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import ru.dratevik.app.type.PaymentInput

object PaymentInput_InputAdapter : Adapter<PaymentInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PaymentInput
  ) {
    writer.name("type")
    PaymentType_ResponseAdapter.toJson(writer, customScalarAdapters, value.type)
    // An Absent email leaves the key out entirely, Present(null) writes "email": null, and Present
    // with a string writes that string.
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, value.email)
    }
  }
}
