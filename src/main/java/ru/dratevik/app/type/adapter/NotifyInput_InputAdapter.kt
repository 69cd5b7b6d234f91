package ru.dratevik.app.type.adapter

import cloud.galvenor.mobile_sdk.AdapterErrors
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.NotifyInput

object NotifyInput_InputAdapter : Adapter<NotifyInput> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): NotifyInput {
    throw AdapterErrors.readError(reader, "reader", adapters, "customScalarAdapters", "Input type used in output position")
  }

  /**
   * The caller must have opened the JSON object. Each of email, sms and push is written only when
   * Optional.Present, and an Absent one emits no key.
   */
  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: NotifyInput) {
    if (value.email is Optional.Present) {
      writer.name("email")
      Adapters.d(Adapters.i).toJson(writer, adapters, value.email)
    }

    if (value.sms is Optional.Present) {
      writer.name("sms")
      Adapters.d(Adapters.i).toJson(writer, adapters, value.sms)
    }

    if (value.push is Optional.Present) {
      writer.name("push")
      Adapters.d(Adapters.i).toJson(writer, adapters, value.push)
    }
  }
}
