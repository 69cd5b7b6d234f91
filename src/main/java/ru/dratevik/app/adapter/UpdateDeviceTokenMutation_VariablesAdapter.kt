/*
 * Writes the variables of UpdateDeviceTokenMutation as a single "input" object built by
 * UpdateDeviceTokenInput_InputAdapter, and rejects any attempt to read them.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.UpdateDeviceTokenMutation
import ru.dratevik.app.type.adapter.UpdateDeviceTokenInput_InputAdapter

/**
 * Writes the variables of [UpdateDeviceTokenMutation].
 */
object UpdateDeviceTokenMutation_VariablesAdapter : Adapter<UpdateDeviceTokenMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UpdateDeviceTokenMutation {
    // Variables go one way, into the request, so parsing them back throws on every call.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UpdateDeviceTokenMutation) {
    writer.name("input")
    // value.input is passed through obj(false), which writes the object unbuffered under the name
    // set just above.
    UpdateDeviceTokenInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.input)
  }
}
