/*
 * Defines a mutation that sends a CartPreOrderInput and reads back only the id of the pharmacy in
 * the resulting cart pre-order. The input is written as the $input variable by the variables
 * adapter. The reply is parsed by the response adapter into Data, then CartPreOrder, then
 * Pharmacy.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.GetLastPharmacyIdFromCartMutation_ResponseAdapter
import ru.dratevik.app.adapter.GetLastPharmacyIdFromCartMutation_VariablesAdapter
import ru.dratevik.app.type.CartPreOrderInput

/**
 * input is the only variable, and the document declares it as required (CartPreOrderInput!).
 * Equality is based on it.
 */
data class GetLastPharmacyIdFromCartMutation(
  val input: CartPreOrderInput,
) : Mutation<GetLastPharmacyIdFromCartMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    GetLastPharmacyIdFromCartMutation_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  /**
   * The root is typed as the schema's Mutation type rather than Query, matching the operation
   * kind.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Mutation.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> = GetLastPharmacyIdFromCartMutation_ResponseAdapter.Data.obj()

  data class Data(
    val cartPreOrder: CartPreOrder,
  ) : Mutation.Data

  /**
   * pharmacy is nullable, so callers must handle a pre-order that comes back without a pharmacy.
   */
  data class CartPreOrder(
    val pharmacy: Pharmacy?,
  )

  data class Pharmacy(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String =
        "401cc215db30e1556303bcfd83d7ee41752bfdbed509a5e7d56c0df49b0b5caa"

    const val OPERATION_DOCUMENT: String = "mutation getLastPharmacyIdFromCart(\$input: CartPreOrderInput!) { cartPreOrder(input: \$input) { pharmacy { id } } }"

    const val OPERATION_NAME: String = "getLastPharmacyIdFromCart"
  }
}
