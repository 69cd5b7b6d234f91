/*
 * Converts the login mutation's JSON response to AuthLoginMutation.Data and back. Data reads the
 * single "login" field through Login, wrapped by obj(true) so the nested object is buffered. Login
 * takes __typename, rewinds that buffer, then hands the whole object to the session fragment
 * adapter. Writing mirrors this, emitting __typename and then the fragment's fields into the same
 * object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.AuthLoginMutation
import ru.dratevik.app.fragment.SessionFragment
import ru.dratevik.app.fragment.SessionFragmentImpl_ResponseAdapter

object AuthLoginMutation_ResponseAdapter {
  object Data : Adapter<AuthLoginMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuthLoginMutation.Data {
      var login: AuthLoginMutation.Login? = null
      while (true) {
        // selectName gives the position in RESPONSE_NAMES of the next recognized field; any other
        // result ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> login = Login.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If "login" never appeared, the !! throws, so a response missing it fails to parse instead
      // of yielding null.
      return AuthLoginMutation.Data(
        login = login!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AuthLoginMutation.Data,
    ) {
      writer.name("login")
      Login.obj(true).toJson(writer, customScalarAdapters, value.login)
    }

    val RESPONSE_NAMES: List<String> = listOf("login")
  }

  object Login : Adapter<AuthLoginMutation.Login> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuthLoginMutation.Login {
      var typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Start over so the fragment adapter sees the whole object
      reader.rewind()

      // fragments
      val sessionFragment: SessionFragment =
          SessionFragmentImpl_ResponseAdapter.SessionFragment.fromJson(reader, customScalarAdapters)
      // typename!! fails when the object has no __typename; the fragment data comes from a second
      // pass over the same fields.
      return AuthLoginMutation.Login(
        __typename = typename!!,
        sessionFragment = sessionFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AuthLoginMutation.Login,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No new object is opened here, so the fragment's fields land beside __typename.
      SessionFragmentImpl_ResponseAdapter.SessionFragment.toJson(writer, customScalarAdapters,
          value.sessionFragment)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }
}
