/*
 * Describes a GraphQL query that resolves free address text within a region to one address record
 * with latitude and longitude. serializeVariables writes regionID and addressText as the $regionID
 * and $addressText variables. adapter() then reads the reply into Data, then AddressCoordinates,
 * then Address.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.AddressCoordinatesQuery_ResponseAdapter
import ru.dratevik.app.adapter.AddressCoordinatesQuery_VariablesAdapter

data class AddressCoordinatesQuery(
  val regionID: String,
  val addressText: String
) : Query<AddressCoordinatesQuery.Data> {
  override fun id(): String = "fb53cbe856a2bdec8247251d8e67b64ca433e33f6fa72e331d61760b09e0efb0"

  override fun name(): String = "addressCoordinates"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  /**
   * Data, AddressCoordinates and Address declare every field non-null, so the reply must supply
   * each one for these types to be built.
   */
  override fun adapter(): ObjectAdapter<Data> = AddressCoordinatesQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AddressCoordinatesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val addressCoordinates: AddressCoordinates
  ) : Query.Data

  data class AddressCoordinates(
    val address: Address
  )

  /**
   * lat and long are Doubles read straight from the reply. The inner field named address is a
   * String, separate from the enclosing Address type.
   */
  data class Address(
    val id: String,
    val name: String,
    val address: String,
    val lat: Double,
    val long: Double
  )

  companion object {
    const val OPERATION_ID: String =
        "fb53cbe856a2bdec8247251d8e67b64ca433e33f6fa72e331d61760b09e0efb0"

    const val OPERATION_DOCUMENT: String =
        "query addressCoordinates(${'$'}regionID: ID!, ${'$'}addressText: String!) { addressCoordinates(regionID: ${'$'}regionID, addressText: ${'$'}addressText) { address { id name address lat long } } }"

    const val OPERATION_NAME: String = "addressCoordinates"
  }
}
