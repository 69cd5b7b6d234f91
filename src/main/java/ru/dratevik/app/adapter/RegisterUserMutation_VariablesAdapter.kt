/*
 * Writes RegisterUserMutation's single variable "data", a RegisterData input object, by handing
 * its fields to RegisterData_InputAdapter. Reading variables back always throws
 * IllegalStateException.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.RegisterUserMutation
import ru.dratevik.app.type.adapter.RegisterData_InputAdapter

object RegisterUserMutation_VariablesAdapter : Adapter<RegisterUserMutation> {
  // Variables are only ever written, never read back.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterUserMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterUserMutation) {
    writer.name("data")
    // obj(false) opens a nested JSON object for the input's fields and closes it afterward. No
    // buffering is needed because nothing is read back.
    RegisterData_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.data)
  }
}
