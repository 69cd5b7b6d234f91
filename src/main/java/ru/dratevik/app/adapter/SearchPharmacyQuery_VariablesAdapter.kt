/*
 * Writes the variables of a SearchPharmacyQuery into a request and refuses to read them back.
 * toJson hands off to writeVariables, which emits one field, input. The nested input object under
 * that field is serialized by PharmacyListInput_InputAdapter.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.SearchPharmacyQuery
import ru.dratevik.app.type.adapter.PharmacyListInput_InputAdapter

public object SearchPharmacyQuery_VariablesAdapter : Adapter<SearchPharmacyQuery> {
  /**
   * Every call throws IllegalStateException, because these variables only flow from the query into
   * the request.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      SearchPharmacyQuery = throw IllegalStateException("Input type used in output position")

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchPharmacyQuery,
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: SearchPharmacyQuery,
  ) {
    // Only the field name and its value are written; the caller must already have opened the
    // enclosing object.
    writer.name("input")
    PharmacyListInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters,
        value.input)
  }
}
