/*
 * Writes the single variable of PromoListQuery, "search", as a nested JSON object through
 * PromoSearch_InputAdapter. Reading variables back is refused with IllegalStateException.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.PromoListQuery
import ru.dratevik.app.type.adapter.PromoSearch_InputAdapter

public object PromoListQuery_VariablesAdapter : Adapter<PromoListQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PromoListQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PromoListQuery,
  ) {
    writer.name("search")
    // obj(false) brackets the input adapter's fields with begin and end object, so the search
    // fields appear as {"search":{...}}.
    PromoSearch_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.search)
  }
}
