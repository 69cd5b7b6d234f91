/*
 * Maps the products object of the count query to CountProductsQuery.Products, which carries only
 * the integer total.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CountProductsQuery

object `CountProductsQuery_ResponseAdapter$Products` : Adapter<CountProductsQuery.Products> {
  val RESPONSE_NAMES: List<String> = listOf(
  "total"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountProductsQuery.Products {
    var _total: Int? = null
    while (true) {
      // The loop ends as soon as selectName returns anything other than 0, the index of total.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _total = IntAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // total is required. A response without it makes the !! throw a NullPointerException instead
    // of producing a default such as 0.
    return CountProductsQuery.Products(
      total = _total!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountProductsQuery.Products) {
    writer.name("total")
    IntAdapter.toJson(writer, customScalarAdapters, value.total)
  }
}
