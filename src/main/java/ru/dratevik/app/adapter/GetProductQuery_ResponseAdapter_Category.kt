/*
 * Reads and writes the product's category object, whose only field is a required path string. The
 * loop stores path when its key comes up and stops on any other selectName result, and path!! then
 * throws if the object lacked the key. The object braces are left to the obj wrapper used by the
 * Product adapter.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.GetProductQuery

object `GetProductQuery_ResponseAdapter$Category` : Adapter<GetProductQuery.Category> {
  val RESPONSE_NAMES: List<String> = listOf("path")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductQuery.Category {
    var path: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> path = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return GetProductQuery.Category(
      path = path!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetProductQuery.Category,
  ) {
    writer.name("path")
    StringAdapter.toJson(writer, customScalarAdapters, value.path)
  }
}
