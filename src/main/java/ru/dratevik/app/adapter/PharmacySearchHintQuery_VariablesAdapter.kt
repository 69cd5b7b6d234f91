/*
 * Writes the variables of PharmacySearchHintQuery as a single "search" key, whose fields the
 * suggestion-search input adapter writes. fromJson always throws, since variables are only ever
 * written.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.PharmacySearchHintQuery
import ru.dratevik.app.type.adapter.AddressSuggestionSearchV2_InputAdapter

public object PharmacySearchHintQuery_VariablesAdapter : Adapter<PharmacySearchHintQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PharmacySearchHintQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PharmacySearchHintQuery,
  ) {
    writer.name("search")
    // obj nests the search fields in their own JSON object under the name written just above.
    AddressSuggestionSearchV2_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.search)
  }
}
