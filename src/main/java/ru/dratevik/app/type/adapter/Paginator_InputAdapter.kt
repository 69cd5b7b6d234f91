/*
 * Writes a Paginator input as GraphQL variables JSON and cannot read one, because fromJson throws.
 * toJson emits only the limit and offset name/value pairs with no enclosing braces, so the caller
 * must already have a JSON object open.
 */
package ru.dratevik.app.type.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.type.Paginator

object Paginator_InputAdapter : Adapter<Paginator> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Paginator {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: Paginator
  ) {
    // Both fields are written unconditionally, so neither can be left out of the request.
    writer.name("limit")
    IntAdapter.toJson(writer, customScalarAdapters, value.limit)
    writer.name("offset")
    IntAdapter.toJson(writer, customScalarAdapters, value.offset)
  }
}
