/*
 * Converts the bigSale object of BigSaleQuery, made of a required url and an optional sale object.
 * The sale part is decoded and encoded by BigSaleQuery_ResponseAdapter_Sale, wrapped by obj(false)
 * for the object braces and by nullable for a JSON null. Fields may arrive in any order but are
 * always written as url, then sale.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.BigSaleQuery

object BigSaleQuery_ResponseAdapter_BigSale : Adapter<BigSaleQuery.BigSale> {
  val RESPONSE_NAMES: List<String> = listOf("url", "sale")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BigSaleQuery.BigSale {
    var url: String? = null
    var sale: BigSaleQuery.Sale? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> sale = BigSaleQuery_ResponseAdapter_Sale.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // A missing url makes url!! throw, while a missing sale just leaves sale null.
    return BigSaleQuery.BigSale(url = url!!, sale = sale)
  }

  override fun toJson(
    writer: JsonWriter, 
    customScalarAdapters: CustomScalarAdapters, 
    value: BigSaleQuery.BigSale
  ) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)

    writer.name("sale")
    BigSaleQuery_ResponseAdapter_Sale.obj(false).nullable().toJson(writer, customScalarAdapters, value.sale)
  }
}
