/*
 * Handles the top-level data of BigSaleQuery, a single nullable bigSale field passed to
 * BigSaleQuery_ResponseAdapter_BigSale. Reading yields Data with bigSale set to null when the
 * field is absent or JSON null. Writing emits the field name followed by either the nested object
 * or null.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.BigSaleQuery

object BigSaleQuery_ResponseAdapter_Data : Adapter<BigSaleQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("bigSale")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BigSaleQuery.Data {
    var bigSale: BigSaleQuery.BigSale? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 is the only known name, so any other selectName result ends the loop.
        0 -> bigSale = BigSaleQuery_ResponseAdapter_BigSale.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return BigSaleQuery.Data(bigSale = bigSale)
  }

  override fun toJson(
    writer: JsonWriter, 
    customScalarAdapters: CustomScalarAdapters, 
    value: BigSaleQuery.Data
  ) {
    writer.name("bigSale")
    BigSaleQuery_ResponseAdapter_BigSale.obj(false).nullable().toJson(writer, customScalarAdapters, value.bigSale)
  }
}
