/*
 * Reads and writes one cart pharmacy object, which holds a pharmacy and its list of deliveries,
 * handing each part to the Pharmacy and Delivery adapters. fromJson collects both fields by name,
 * and toJson writes the same two names in the same order. Both wrap the pharmacy adapter with
 * obj(true), which buffers that object so the Pharmacy adapter can rewind over it to read its
 * fragment.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.CartPharmacyQuery

object CartPharmacyQuery_ResponseAdapter_CartPharmacy : Adapter<CartPharmacyQuery.CartPharmacy> {
  /**
   * Each position here is the branch number in fromJson, so reordering this list means renumbering
   * the when branches.
   */
  val RESPONSE_NAMES: List<String> = listOf("pharmacy", "deliveries")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmacyQuery.CartPharmacy {
    var pharmacy: CartPharmacyQuery.Pharmacy? = null
    var deliveries: List<CartPharmacyQuery.Delivery>? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> pharmacy = CartPharmacyQuery_ResponseAdapter_Pharmacy.obj(true).fromJson(reader, customScalarAdapters)
        1 -> deliveries =
            CartPharmacyQuery_ResponseAdapter_Delivery.obj(false).list().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CartPharmacyQuery.CartPharmacy(pharmacy!!, deliveries!!)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartPharmacyQuery.CartPharmacy) {
    writer.name("pharmacy")
    CartPharmacyQuery_ResponseAdapter_Pharmacy.obj(true).toJson(writer, customScalarAdapters, value.pharmacy)
    writer.name("deliveries")
    CartPharmacyQuery_ResponseAdapter_Delivery.obj(false).list().toJson(writer, customScalarAdapters, value.deliveries)
  }
}
