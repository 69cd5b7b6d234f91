/*
 * Builds RegisterUserMutation.RegisterClient in two passes over one JSON object. The first pass
 * takes "__typename"; then the reader rewinds and the SessionFragment adapter reads the fragment's
 * fields from that same object. Writing mirrors this, emitting "__typename" and then the
 * fragment's fields into one object. The rewind works because the Data adapter wraps this adapter
 * in obj(true), which buffers the object.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.RegisterUserMutation
import ru.dratevik.app.fragment.SessionFragmentImpl_ResponseAdapter

object RegisterUserMutation_ResponseAdapter_RegisterClient : Adapter<RegisterUserMutation.RegisterClient> {
  val responseNames: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterUserMutation.RegisterClient {
    var typename: String? = null
    // Only "__typename" is selected; the loop ends as soon as selectName returns anything other
    // than 0.
    loop@ while (true) {
      when (reader.selectName(responseNames)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Read the same object again for the fragment's fields.
    reader.rewind()
    // After rewind() the fragment adapter starts again from the first field of the same object.
    val sessionFragment = SessionFragmentImpl_ResponseAdapter.SessionFragment.fromJson(reader, customScalarAdapters)
    // typename!! throws NullPointerException if the object had no "__typename".
    return RegisterUserMutation.RegisterClient(
      __typename = typename!!,
      sessionFragment = sessionFragment
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterUserMutation.RegisterClient) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    val sessionFragment = value.sessionFragment
    // Called directly, without obj(), on the same object that already holds "__typename".
    SessionFragmentImpl_ResponseAdapter.SessionFragment.toJson(writer, customScalarAdapters, sessionFragment)
  }
}
