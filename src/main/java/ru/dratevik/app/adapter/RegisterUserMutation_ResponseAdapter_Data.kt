/*
 * Reads and writes RegisterUserMutation's data, whose single required field "registerClient" is
 * handled by the RegisterClient adapter.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.RegisterUserMutation

object RegisterUserMutation_ResponseAdapter_Data : Adapter<RegisterUserMutation.Data> {
  val responseNames: List<String> = listOf("registerClient")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisterUserMutation.Data {
    var registerClient: RegisterUserMutation.RegisterClient? = null
    loop@ while (true) {
      when (reader.selectName(responseNames)) {
        // obj(true) buffers the registerClient object. The RegisterClient adapter depends on this
        // because it calls reader.rewind() to read the same fields a second time for the session
        // fragment.
        0 -> registerClient = RegisterUserMutation_ResponseAdapter_RegisterClient.obj(true).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // An absent "registerClient" key makes !! throw NullPointerException.
    return RegisterUserMutation.Data(
      registerClient = registerClient!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisterUserMutation.Data) {
    writer.name("registerClient")
    // Writing uses the same obj(true) wrapper as reading.
    RegisterUserMutation_ResponseAdapter_RegisterClient.obj(true).toJson(writer, customScalarAdapters, value.registerClient)
  }
}
