/*
 * Writes the variables of a PromoCountQuery as JSON; this adapter cannot read them back.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.PromoCountQuery
import ru.dratevik.app.type.adapter.PromoSearch_InputAdapter

public object PromoCountQuery_VariablesAdapter : Adapter<PromoCountQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PromoCountQuery {
    // This adapter only writes, so any call to parse a PromoCountQuery through it throws.
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PromoCountQuery
  ) {
    writeVariables(writer, customScalarAdapters, value)
  }

  public fun writeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PromoCountQuery
  ) {
    // Only the name/value pair is written, so the caller must already have opened the enclosing
    // object.
    writer.name("search")
    // The search value goes through PromoSearch_InputAdapter, which is a different input adapter
    // from the one the product queries use.
    PromoSearch_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.search)
  }
}
