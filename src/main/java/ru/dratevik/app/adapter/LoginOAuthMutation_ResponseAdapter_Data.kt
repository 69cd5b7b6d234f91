/*
 * Reads and writes the top-level data object of the login mutation response, which holds one
 * field, loginOAuth. Parsing hands the nested object to the LoginOAuth adapter wrapped by
 * obj(false), so that adapter's fields are read inside their own JSON object, and writing follows
 * the same path.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.LoginOAuthMutation

object `LoginOAuthMutation_ResponseAdapter$Data` : Adapter<LoginOAuthMutation.Data> {
  /**
   * The position of each name in this list is the index selectName returns, so 0 stands for
   * loginOAuth.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "loginOAuth"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginOAuthMutation.Data {
    var loginOAuth: LoginOAuthMutation.LoginOAuth? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> loginOAuth = `LoginOAuthMutation_ResponseAdapter$LoginOAuth`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // If loginOAuth never appeared in the object, the !! throws NullPointerException instead of
    // building Data with a missing field.
    return LoginOAuthMutation.Data(
      loginOAuth = loginOAuth!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginOAuthMutation.Data) {
    writer.name("loginOAuth")
    `LoginOAuthMutation_ResponseAdapter$LoginOAuth`.obj(false).toJson(writer, customScalarAdapters, value.loginOAuth)
  }
}
