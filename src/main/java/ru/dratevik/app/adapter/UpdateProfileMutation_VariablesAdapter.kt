/*
 * Writes the variables of UpdateProfileMutation as JSON and refuses to read them back. Its only
 * variable, update, is serialized by the input-object adapter.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.UpdateProfileMutation
import ru.dratevik.app.type.adapter.UpdateProfile_InputAdapter

object UpdateProfileMutation_VariablesAdapter : Adapter<UpdateProfileMutation> {
  /**
   * Variables only go from client to server, so any attempt to parse them fails at once with
   * IllegalStateException.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateProfileMutation =
      throw IllegalStateException("Input type used in output position")

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateProfileMutation) {
    writer.name("update")
    // obj(false) wraps the input adapter in a JSON object without buffering it first.
    UpdateProfile_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.update)
  }
}
