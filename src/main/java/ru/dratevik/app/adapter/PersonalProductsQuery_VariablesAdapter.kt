/*
 * Writes the personal-products query variables, an optional sort followed by regionID, into
 * request JSON. Reading them is refused.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import ru.dratevik.app.PersonalProductsQuery
import ru.dratevik.app.type.adapter.ProductsSort_InputAdapter

object PersonalProductsQuery_VariablesAdapter : Adapter<PersonalProductsQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PersonalProductsQuery {
    // Variables are only serialized, so parsing always throws IllegalStateException.
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PersonalProductsQuery) {
    // An absent sort leaves the key out entirely, while a present null is written as JSON null
    // through nullable(). For example, Optional.Absent emits only regionID.
    if(value.sort is Optional.Present) {
      writer.name("sort")
      ProductsSort_InputAdapter.obj(false).nullable().present().toJson(writer, customScalarAdapters, value.sort)
    }
    // Always sent.
    writer.name("regionID")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionID)
  }
}
