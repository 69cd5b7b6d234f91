/*
 * Parses a session object in two passes. First it picks out __typename, then it rewinds and lets
 * the session fragment adapter read the whole object again for its own fields. Writing puts
 * __typename first and then lets the fragment adapter add its fields to the same object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.LoginOAuthMutation
import ru.dratevik.app.fragment.SessionFragmentImpl_ResponseAdapter

object `LoginOAuthMutation_ResponseAdapter$Session` : Adapter<LoginOAuthMutation.Session> {
  val RESPONSE_NAMES: List<String> = listOf(
    "__typename"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LoginOAuthMutation.Session {
    var typename: String? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // Rewind so the fragment adapter reads the same object from the start
    reader.rewind()
    // This relies on a reader that can rewind, which is why the parent adapter wraps this one in
    // obj(true).
    val sessionFragment = SessionFragmentImpl_ResponseAdapter.SessionFragment.fromJson(reader, customScalarAdapters)

    // __typename is required, and its absence throws at the !! even though the fragment has
    // already been parsed.
    return LoginOAuthMutation.Session(
      __typename = typename!!,
      sessionFragment = sessionFragment
    )
  }

  /**
   * No beginObject or endObject calls appear here, because the obj wrapper used by the parent
   * opens and closes the object around these fields.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LoginOAuthMutation.Session) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    SessionFragmentImpl_ResponseAdapter.SessionFragment.toJson(writer, customScalarAdapters, value.sessionFragment)
  }
}
