/*
 * Reads and writes the top-level data of the cart pharmacy query, whose one field, cartPharmacy,
 * goes to the CartPharmacy adapter wrapped by obj(false), which opens and closes that nested
 * object around it.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.CartPharmacyQuery

object CartPharmacyQuery_ResponseAdapter_Data : Adapter<CartPharmacyQuery.Data> {
  val RESPONSE_NAMES: List<String> = listOf("cartPharmacy")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmacyQuery.Data {
    var cartPharmacy: CartPharmacyQuery.CartPharmacy? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> cartPharmacy =
            CartPharmacyQuery_ResponseAdapter_CartPharmacy.obj(false).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without cartPharmacy leaves the local null, so the !! throws instead of returning
    // partial data.
    return CartPharmacyQuery.Data(cartPharmacy!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartPharmacyQuery.Data) {
    writer.name("cartPharmacy")
    CartPharmacyQuery_ResponseAdapter_CartPharmacy.obj(false).toJson(writer, customScalarAdapters, value.cartPharmacy)
  }
}
