/*
 * Parses the products object inside analogs, which holds __typename plus fields that the Data
 * fragment adapter reads from the same JSON object. Unlike the other fragment holders here, it
 * calls readData and writeData rather than fromJson and toJson. The loop captures __typename, then
 * rewind restarts the object for readData, which needs the buffering that Analogs provides with
 * obj(true).
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.GetProductQuery
import ru.dratevik.app.fragment.Data
import ru.dratevik.app.fragment.DataImpl_ResponseAdapter

object `GetProductQuery_ResponseAdapter$Products` : Adapter<GetProductQuery.Products> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetProductQuery.Products {
    var typename: String? = null
    var data: Data? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val tmp0_flow = DataImpl_ResponseAdapter.Data.readData(reader, customScalarAdapters)
    data = tmp0_flow
    // typename!! throws if __typename was absent; data is passed on as returned by readData.
    return GetProductQuery.Products(
      __typename = typename!!,
      data = data
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: GetProductQuery.Products,
  ) {
    writer.name("__typename")
    StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    DataImpl_ResponseAdapter.Data.writeData(writer, customScalarAdapters, value.data)
  }
}
