/*
 * Reads and writes SalesQuery's top-level data. Its one required "sales" object is passed to the
 * Sales adapter, which in turn reads the list of items.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.SalesQuery

object SalesQuery_ResponseAdapter_Data : Adapter<SalesQuery.Data> {
  val responseNames: List<String> = listOf("sales")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SalesQuery.Data {
    var sales: SalesQuery.Sales? = null
    loop@ while (true) {
      when (reader.selectName(responseNames)) {
        // obj(false) is enough here because the Sales adapter reads its own fields once and never
        // rewinds.
        0 -> sales = SalesQuery_ResponseAdapter_Sales.obj(false).fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Without a "sales" key, sales!! throws NullPointerException.
    return SalesQuery.Data(
      sales = sales!!
    )
  }

  /**
   * Writes only the field into an object the caller has already opened.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SalesQuery.Data) {
    writer.name("sales")
    SalesQuery_ResponseAdapter_Sales.obj(false).toJson(writer, customScalarAdapters, value.sales)
  }
}
