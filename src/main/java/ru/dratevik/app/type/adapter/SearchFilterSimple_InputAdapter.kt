/*
 * Writes a SearchFilterSimple input as two string fields, id and val; fromJson always throws
 * IllegalStateException, so there is no read path.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.SearchFilterSimple

object SearchFilterSimple_InputAdapter : Adapter<SearchFilterSimple> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SearchFilterSimple {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SearchFilterSimple) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("val")
    // The property appears as `val` in backticks because val is a Kotlin keyword, but the JSON key
    // is still written as "val".
    StringAdapter.toJson(writer, customScalarAdapters, value.`val`)
  }
}
