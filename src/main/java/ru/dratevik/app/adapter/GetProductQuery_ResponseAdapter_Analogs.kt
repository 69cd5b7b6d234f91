/*
 * Converts the analogs object of the product response between JSON and GetProductQuery.Analogs,
 * which holds a single required products object. Reading and writing both hand that nested object
 * to the Products adapter wrapped with obj(true), so the Products adapter gets a buffered reader
 * it can rewind.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.GetProductQuery

object `GetProductQuery_ResponseAdapter$Analogs` : Adapter<GetProductQuery.Analogs> {
  val RESPONSE_NAMES: List<String> = listOf("products")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductQuery.Analogs {
    var products: GetProductQuery.Products? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> products = `GetProductQuery_ResponseAdapter$Products`.obj(true).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // products!! throws if the products key never appeared in the object.
    return GetProductQuery.Analogs(
      products = products!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetProductQuery.Analogs,
  ) {
    writer.name("products")
    `GetProductQuery_ResponseAdapter$Products`.obj(true).toJson(writer, customScalarAdapters, value.products)
  }
}
