/*
 * Writes the variables of PharmacyMapQuery as a single "input" key, delegating its fields to the
 * input-object adapter. Variables are write-only here, so fromJson always throws.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.PharmacyMapQuery
import ru.dratevik.app.type.adapter.PharmacyMapInput_InputAdapter

public object PharmacyMapQuery_VariablesAdapter : Adapter<PharmacyMapQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PharmacyMapQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PharmacyMapQuery,
  ) {
    writer.name("input")
    // obj nests the input fields in their own JSON object under the "input" name written just
    // above.
    PharmacyMapInput_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.input)
  }
}
