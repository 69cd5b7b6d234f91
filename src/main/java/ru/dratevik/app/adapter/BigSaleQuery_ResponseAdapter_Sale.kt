/*
 * Maps the sale object nested in BigSaleQuery's bigSale, which holds three required strings: name,
 * image and background. BigSaleQuery_ResponseAdapter_BigSale calls it through an obj wrapper, so
 * these methods see only the fields inside the object. They read the fields in any order and write
 * them in RESPONSE_NAMES order.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.BigSaleQuery

object BigSaleQuery_ResponseAdapter_Sale : Adapter<BigSaleQuery.Sale> {
  val RESPONSE_NAMES: List<String> = listOf("name", "image", "background")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BigSaleQuery.Sale {
    var name: String? = null
    var image: String? = null
    var background: String? = null
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> image = StringAdapter.fromJson(reader, customScalarAdapters)
        2 -> background = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // Each !! throws when its field was not read. An object lacking image, for example, fails as a
    // whole instead of producing a partial Sale.
    return BigSaleQuery.Sale(name = name!!, image = image!!, background = background!!)
  }

  override fun toJson(
    writer: JsonWriter, 
    customScalarAdapters: CustomScalarAdapters, 
    value: BigSaleQuery.Sale
  ) {
    writer.name("name")
    StringAdapter.toJson(writer, customScalarAdapters, value.name)

    writer.name("image")
    StringAdapter.toJson(writer, customScalarAdapters, value.image)

    writer.name("background")
    StringAdapter.toJson(writer, customScalarAdapters, value.background)
  }
}
