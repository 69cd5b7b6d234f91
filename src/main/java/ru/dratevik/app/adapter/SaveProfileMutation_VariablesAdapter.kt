/*
 * Writes the variables of a SaveProfileMutation into a request; reading them back is not
 * supported. toJson hands off to writeVariables, which emits one field, update. The nested input
 * object under that field is serialized by UpdateProfile_InputAdapter.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.SaveProfileMutation
import ru.dratevik.app.type.adapter.UpdateProfile_InputAdapter

public object SaveProfileMutation_VariablesAdapter : Adapter<SaveProfileMutation> {
  /**
   * Every call throws IllegalStateException, because these variables are only ever written.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SaveProfileMutation = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveProfileMutation,
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SaveProfileMutation,
  ) {
    // Only the name and its value are written here; opening and closing the surrounding object is
    // up to the caller.
    writer.name("update")
    UpdateProfile_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.update)
  }
}
