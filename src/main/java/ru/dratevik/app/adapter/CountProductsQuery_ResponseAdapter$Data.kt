/*
 * Parses and writes the data object of the product count query. Its products field goes to the
 * Products adapter, which then extracts the integer total, giving a chain of Data, then products,
 * then total.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.CountProductsQuery

object `CountProductsQuery_ResponseAdapter$Data` : Adapter<CountProductsQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf(
  "products"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountProductsQuery.Data {
    var _products: CountProductsQuery.Products? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // obj(false) wraps the Products adapter with the nested object's braces, without
        // buffering. Products reads total in a single pass, so no rewind is needed.
        0 -> _products = `CountProductsQuery_ResponseAdapter$Products`.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // If products is absent, the !! throws a NullPointerException, so Data is only built when the
    // nested object was present.
    return CountProductsQuery.Data(
      products = _products!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountProductsQuery.Data) {
    writer.name("products")
    `CountProductsQuery_ResponseAdapter$Products`.obj(false).toJson(writer, customScalarAdapters, value.products)
  }
}
