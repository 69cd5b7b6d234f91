package ru.dratevik.app.type.adapter

import cloud.galvenor.mobile_sdk.a_2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.RegisterData

object RegisterData_InputAdapter : Adapter<RegisterData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterData {
    // RegisterData is an input type that is only sent, never read, so fromJson always throws.
    throw a_2.h(reader, "reader", customScalarAdapters, "customScalarAdapters",
        "Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterData) {
    // phone, smsCode, name and confirmRules are always written, in this order.
    writer.r0("phone")
    Adapters.a.toJson(writer, customScalarAdapters, value.phone)
    writer.r0("smsCode")
    Adapters.a.toJson(writer, customScalarAdapters, value.smsCode)
    writer.r0("name")
    Adapters.a.toJson(writer, customScalarAdapters, value.name)
    writer.r0("confirmRules")
    Adapters.d.toJson(writer, customScalarAdapters, value.confirmRules)
    // oauthUserID is the one optional field. When it is absent, its key is left out entirely
    // instead of being written as null.
    val oauthUserID = value.oauthUserID
    if (oauthUserID is Optional.Present) {
      writer.r0("oauthUserID")
      Adapters.d(Adapters.b(Adapters.c(OAuthUserIDInput_InputAdapter,
          false)))
      .toJson(writer, customScalarAdapters, oauthUserID)
    }
  }
}
