/*
 * Parses and writes the SMS-code mutation response, whose only field, getCodeApp, is a boolean.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.AuthSMSCodeMutation

object AuthSMSCodeMutation_ResponseAdapter {
  object Data : Adapter<AuthSMSCodeMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        AuthSMSCodeMutation.Data {
      // Held as codeSent locally but stored as getCodeApp; it stays null until that field is read.
      var codeSent: Boolean? = null
      while (true) {
        // The loop ends once selectName returns no index from RESPONSE_NAMES.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> codeSent = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The !! throws when getCodeApp is absent, so a missing flag makes parsing fail rather than
      // default to false.
      return AuthSMSCodeMutation.Data(
        getCodeApp = codeSent!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: AuthSMSCodeMutation.Data,
    ) {
      writer.name("getCodeApp")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.getCodeApp)
    }

    val RESPONSE_NAMES: List<String> = listOf("getCodeApp")
  }
}
