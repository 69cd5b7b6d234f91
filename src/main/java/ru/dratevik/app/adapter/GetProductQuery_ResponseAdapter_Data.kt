/*
 * Top-level adapter for the query's data object, which holds one required product. The product
 * object is read and written through the Product adapter wrapped with obj(true), which gives it a
 * buffered reader so it can rewind and parse ProductSummaryFragment after its own keys.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GetProductQuery

object `GetProductQuery_ResponseAdapter$Data` : Adapter<GetProductQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("product")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductQuery.Data {
    var product: GetProductQuery.Product? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> product = `GetProductQuery_ResponseAdapter$Product`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // product!! throws when the response has no product key.
    return GetProductQuery.Data(
      product = product!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetProductQuery.Data,
  ) {
    writer.name("product")
    `GetProductQuery_ResponseAdapter$Product`.obj(true).toJson(writer, customScalarAdapters, value.product)
  }
}
