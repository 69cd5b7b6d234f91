/*
 * Serialises the login mutation's variables to JSON, and fromJson always throws because reading
 * them back is not supported. oauthProvider is always written as its enum raw value. code and
 * token are written only when their Optional is Present.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import ru.dratevik.app.LoginOAuthMutation

object LoginOAuthMutation_VariablesAdapter : Adapter<LoginOAuthMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginOAuthMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginOAuthMutation) {
    writeVariables(writer, customScalarAdapters, value)
  }

  fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginOAuthMutation) {
    // token is read first but written last, so the output order is oauthProvider, code, token.
    val token = value.token
    writer.name("oauthProvider")
    writer.value(value.oauthProvider.rawValue)

    val code = value.code
    // An Absent code leaves the key out entirely, while Present(null) still writes "code": null
    // through the nullable adapter, so the two cases reach the server differently.
    if (code is Optional.Present) {
      writer.name("code")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, code)
    }

    if (token is Optional.Present) {
      writer.name("token")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, token)
    }

  }
}
