/*
 * Serializes RegisterData as JSON fields. phone, smsCode and confirmRules are always written, name
 * is written even when null, and oauthUserID appears only when its Optional is Present. fromJson
 * always throws IllegalStateException, so this adapter only writes.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.RegisterData

object RegisterData_InputAdapter : Adapter<RegisterData> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterData {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Writes only name/value pairs and not the surrounding braces. The caller must open the
   * enclosing JSON object first, as the obj(false) wrappers in SearchFilters_InputAdapter do.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterData) {
    writer.name("phone")
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
    writer.name("smsCode")
    StringAdapter.toJson(writer, customScalarAdapters, value.smsCode)
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
    writer.name("confirmRules")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.confirmRules)
    val oauthUserID = value.oauthUserID
    // Optional.Absent omits the key entirely, while Present(null) writes "oauthUserID": null
    // through the nullable() layer.
    if (oauthUserID is Optional.Present) {
      writer.name("oauthUserID")
      OAuthUserIDInput_InputAdapter.obj(false).nullable().present()
      .toJson(writer, customScalarAdapters, oauthUserID)
    }
  }
}
