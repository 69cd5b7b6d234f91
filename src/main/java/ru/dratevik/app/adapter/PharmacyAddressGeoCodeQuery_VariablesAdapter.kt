/*
 * Writes the variables of PharmacyAddressGeoCodeQuery as JSON. toJson emits a single "search" key
 * and hands its value to the input-object adapter, which writes the fields. Reading variables back
 * is never supported, so fromJson always throws.
 */
package ru.dratevik.app.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.PharmacyAddressGeoCodeQuery
import ru.dratevik.app.type.adapter.AddressGeocodeSearchV2_InputAdapter

public object PharmacyAddressGeoCodeQuery_VariablesAdapter : Adapter<PharmacyAddressGeoCodeQuery> {
  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      PharmacyAddressGeoCodeQuery {
    throw IllegalStateException("Input type used in output position")
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: PharmacyAddressGeoCodeQuery,
  ) {
    writer.name("search")
    // obj wraps the input adapter so that the search fields are written as their own JSON object
    // under the name written just above.
    AddressGeocodeSearchV2_InputAdapter.obj(false).toJson(writer,
        customScalarAdapters, value.search)
  }
}
