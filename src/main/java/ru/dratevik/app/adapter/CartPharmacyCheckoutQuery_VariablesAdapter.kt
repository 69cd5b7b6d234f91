/*
 * Writes the query's variables id, regionId and pharmacyId as non-null strings under keys of the
 * same names. Reading variables back is not supported, and fromJson always throws.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import ru.dratevik.app.CartPharmacyCheckoutQuery

object CartPharmacyCheckoutQuery_VariablesAdapter : Adapter<CartPharmacyCheckoutQuery> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CartPharmacyCheckoutQuery {
    throw IllegalStateException("Input type used in output position")
  }

  /**
   * Only the name and value pairs are written; the enclosing object is opened and closed by the
   * caller.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CartPharmacyCheckoutQuery) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("regionId")
    StringAdapter.toJson(writer, customScalarAdapters, value.regionId)
    writer.name("pharmacyId")
    StringAdapter.toJson(writer, customScalarAdapters, value.pharmacyId)
  }
}
