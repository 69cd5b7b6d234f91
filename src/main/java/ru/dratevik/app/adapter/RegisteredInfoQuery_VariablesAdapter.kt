/*
 * Writes RegisteredInfoQuery's only variable, the string phone, under "phone". Reading variables
 * back always throws IllegalStateException.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.RegisteredInfoQuery

object RegisteredInfoQuery_VariablesAdapter : Adapter<RegisteredInfoQuery> {
  // Variables are only ever written, never read back.
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RegisteredInfoQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RegisteredInfoQuery) {
    writer.name("phone")
    // StringAdapter writes the phone value as given, with no formatting applied here.
    StringAdapter.toJson(writer, customScalarAdapters, value.phone)
  }
}
