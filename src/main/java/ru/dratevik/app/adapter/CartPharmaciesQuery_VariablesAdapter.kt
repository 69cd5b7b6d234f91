/*
 * Serialises the query's input variables to JSON for the request: toJson hands off to
 * serializeVariables, which writes the search argument. Reading variables back is rejected with
 * IllegalStateException.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.CartPharmaciesQuery
import ru.dratevik.app.type.adapter.CartPharmaciesSearchInput_InputAdapter

// Variables adapter used to specify how to map from GraphQL variables into their corresponding
// JSON representation.
object CartPharmaciesQuery_VariablesAdapter : Adapter<CartPharmaciesQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmaciesQuery {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPharmaciesQuery
  ) {
    // serializeVariables is public so that it can be called directly as well as through the
    // Adapter interface.
    serializeVariables(writer, customScalarAdapters, value)
  }

  fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CartPharmaciesQuery
  ) {

    // search is written as a non-null object through its input adapter without buffering.
    writer.name("search")
    CartPharmaciesSearchInput_InputAdapter.obj(false).toJson(writer, customScalarAdapters, value.search)
  }
}
