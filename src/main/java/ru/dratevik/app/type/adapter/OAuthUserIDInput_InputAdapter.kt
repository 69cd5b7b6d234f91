/*
 * Provides an Adapter<Any> for OAuthUserIDInput whose two methods both throw, so it can neither
 * read nor write a value.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object OAuthUserIDInput_InputAdapter : Adapter<Any> {
  override fun fromJson(reader: JsonReader, adapters: CustomScalarAdapters): Any {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Every call fails with a ClassCastException, whatever value is passed.
   */
  override fun toJson(writer: JsonWriter, adapters: CustomScalarAdapters, value: Any) {
    // No value can be cast to the input type
    throw ClassCastException()
  }
}
