/*
 * Serialises NotifyInput's three nullable boolean flags, email, sms and push, as fields. The
 * enclosing braces come from the obj() wrapper that NotificationsInput_InputAdapter puts around
 * this adapter.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.NotifyInput

object NotifyInput_InputAdapter : Adapter<NotifyInput> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NotifyInput {
    // This type is input-only, so reading it from a response throws an IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NotifyInput) {
    // Absent flags are skipped, Present(false) writes false and Present(null) writes null. For
    // example, email = Present(true) with the others Absent yields only email: true.
    if (value.email is Optional.Present) {
      writer.name("email")
      NullableBooleanAdapter.present().toJson(writer, adapters, value.email)
    }

    if (value.sms is Optional.Present) {
      writer.name("sms")
      NullableBooleanAdapter.present().toJson(writer, adapters, value.sms)
    }

    if (value.push is Optional.Present) {
      writer.name("push")
      NullableBooleanAdapter.present().toJson(writer, adapters, value.push)
    }
  }
}
