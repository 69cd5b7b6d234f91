/*
 * Describes the GraphQL query that geocodes an address. The instance holds one
 * AddressGeocodeSearchV2 input, and serializeVariables writes it as the required $search variable.
 * adapter() parses the reply into Data, which holds AddressGeocodeV2 with lat and long. Unlike the
 * order and product queries, it uses no fragments, so the document is a single operation and the
 * result classes carry no __typename.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.PharmacyAddressGeoCodeQuery_ResponseAdapter_Data
import ru.dratevik.app.adapter.PharmacyAddressGeoCodeQuery_VariablesAdapter
import ru.dratevik.app.type.AddressGeocodeSearchV2

/**
 * search has no Optional wrapper and is non-null, which matches the non-null $search variable, so
 * the query cannot be built without a search input.
 */
data class PharmacyAddressGeoCodeQuery(
  val search: AddressGeocodeSearchV2,
) : Query<PharmacyAddressGeoCodeQuery.Data> {
  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> = PharmacyAddressGeoCodeQuery_ResponseAdapter_Data.obj(
      false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = PharmacyAddressGeoCodeQuery_VariablesAdapter.toJson(writer,
      customScalarAdapters, this)

  data class Data(
    val addressGeocodeV2: AddressGeocodeV2,
  ) : Query.Data {
    override fun toString(): String = "Data(addressGeocodeV2=$addressGeocodeV2)"

    override fun equals(addressGeocodeV2: Any?): Boolean {
      if (this === addressGeocodeV2) return true
      if (addressGeocodeV2 !is Data) return false
      if (this.addressGeocodeV2 != addressGeocodeV2.addressGeocodeV2) return false
      return true
    }

    override fun hashCode(): Int = this.addressGeocodeV2.hashCode()
  }

  data class AddressGeocodeV2(
    val lat: Double,
    val long: Double,
  ) {
    override fun toString(): String = "AddressGeocodeV2(lat=$lat, long=$long)"

    // compareTo keeps Double.compare semantics for NaN and -0.0
    override fun equals(addressGeocodeV2: Any?): Boolean {
      if (this === addressGeocodeV2) return true
      if (addressGeocodeV2 !is AddressGeocodeV2) return false
      // For example, lat 0.0 against lat -0.0 gives a nonzero compareTo, so the two points are
      // unequal, whereas primitive == would report them equal.
      if (this.lat.compareTo(addressGeocodeV2.lat) != 0) return false
      if (this.long.compareTo(addressGeocodeV2.long) != 0) return false
      return true
    }

    /**
     * Double.hashCode is derived from the value's bit pattern, so it agrees with the
     * compareTo-based equality. 0.0 and -0.0 hash differently, and every NaN hashes the same, so
     * equal objects always share a hash.
     */
    override fun hashCode(): Int {
      var result = lat.hashCode()
      result = 31 * result + long.hashCode()
      return result
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "e1a45a4512f4f695036151cc5a83258343fbf3e579ea21569c70efdf58e5a3d4"

    val OPERATION_NAME: String = "PharmacyAddressGeoCodeQuery"

    /**
     * The reply selects only lat and long from addressGeocodeV2, which are the two fields
     * AddressGeocodeV2 holds.
     */
    val OPERATION_DOCUMENT: String = "query PharmacyAddressGeoCodeQuery(\$search: AddressGeocodeSearchV2!) { addressGeocodeV2(search: \$search) { lat long } }"
  }
}
