/*
 * Serializes the autocomplete query's variables as JSON fields and cannot read them back. regionID
 * and query are always written as strings, while size is written only when it is set.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.present
import ru.dratevik.app.AutocompleteQuery

object AutocompleteQuery_VariablesAdapter : Adapter<AutocompleteQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AutocompleteQuery {
    // Reading variables is not supported; every call throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutocompleteQuery) {
    writeVariables(writer, customScalarAdapters, value)
  }

  @JvmStatic
  fun writeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AutocompleteQuery) {
    writer.name("regionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionID)
    writer.name("query")
    StringAdapter.toJson(writer, customScalarAdapters, value.query)
    val size = value.size
    // Optional.Absent leaves out the size key entirely, while Present(null) writes "size": null,
    // so the two cases stay distinct in the JSON.
    if (size is Optional.Present) {
      writer.name("size")
      NullableIntAdapter.present().toJson(writer, customScalarAdapters, size)
    }
  }
}
