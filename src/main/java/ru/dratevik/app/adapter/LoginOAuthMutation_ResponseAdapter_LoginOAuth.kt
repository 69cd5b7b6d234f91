/*
 * Converts the loginOAuth object between JSON and LoginOAuthMutation.LoginOAuth, with a session
 * sub-object and an isRegistered boolean. Fields may arrive in either order. Each matched name
 * sets its local variable, and a repeated name overwrites the earlier value. Both fields are
 * required when the result is built.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.LoginOAuthMutation

object `LoginOAuthMutation_ResponseAdapter$LoginOAuth` : Adapter<LoginOAuthMutation.LoginOAuth> {
  val RESPONSE_NAMES: List<String> = listOf(
    "session",
    "isRegistered"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginOAuthMutation.LoginOAuth {
    var session: LoginOAuthMutation.Session? = null
    var isRegistered: Boolean? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(true) buffers the session object, which the Session adapter needs because it rewinds
        // the reader to read the object a second time.
        0 -> session = `LoginOAuthMutation_ResponseAdapter$Session`.obj(true).fromJson(reader, customScalarAdapters)
        1 -> isRegistered = BooleanAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A missing session or isRegistered makes the !! throw, so a partial response fails here
    // rather than later.
    return LoginOAuthMutation.LoginOAuth(
      session = session!!,
      isRegistered = isRegistered!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginOAuthMutation.LoginOAuth) {
    writer.name("session")
    `LoginOAuthMutation_ResponseAdapter$Session`.obj(true).toJson(writer, customScalarAdapters, value.session)
    writer.name("isRegistered")
    BooleanAdapter.toJson(writer, customScalarAdapters, value.isRegistered)
  }
}
