/*
 * Writes the variables of GetAliasFromXmlIdQuery as JSON: the single search value is emitted under
 * the "search" name through the ProductSearch input adapter wrapped in obj().
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GetAliasFromXmlIdQuery
import ru.dratevik.app.type.adapter.ProductSearch_InputAdapter

object GetAliasFromXmlIdQuery_VariablesAdapter : Adapter<GetAliasFromXmlIdQuery> {
  /**
   * Variables are only ever serialized, so any attempt to read them back is rejected with an
   * exception.
   */
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      GetAliasFromXmlIdQuery = throw IllegalStateException("Input type used in output position")


  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: GetAliasFromXmlIdQuery) {
    writer.name("search")
    ProductSearch_InputAdapter.obj().toJson(writer, customScalarAdapters, value.search)
  }
}
