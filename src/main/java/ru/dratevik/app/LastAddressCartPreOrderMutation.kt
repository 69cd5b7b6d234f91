/*
 * Defines a GraphQL mutation that sends a CartPreOrderInput and reads back the delivery addresses
 * offered for the cart pre-order. The runtime builds the request from document(), name() and id(),
 * writes the input through the variables adapter, and parses the reply with adapter(). The reply
 * fills the Data, CartPreOrder, AvailableOptions, Delivery and Address chain in turn.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.LastAddressCartPreOrderMutation_ResponseAdapter
import ru.dratevik.app.adapter.LastAddressCartPreOrderMutation_VariablesAdapter
import ru.dratevik.app.type.CartPreOrderInput

public data class LastAddressCartPreOrderMutation(
  val input: CartPreOrderInput,
) : Mutation<LastAddressCartPreOrderMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters) {
    // Writes the whole input object as the $input variable, which the document declares as a
    // non-null CartPreOrderInput.
    LastAddressCartPreOrderMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
        this)
  }

  /**
   * Uses the schema Mutation type, not Query, as the root type of the response's data field.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Mutation.type
  ).build()

  public override fun adapter(): Adapter<Data> =
      LastAddressCartPreOrderMutation_ResponseAdapter.Data.obj()

  public data class Data(
    public val cartPreOrder: CartPreOrder,
  ) : Mutation.Data

  public data class CartPreOrder(
    public val availableOptions: AvailableOptions,
  )

  /**
   * Delivery and its address list are both nullable, so a reply may carry no delivery option or no
   * address list, and callers must treat either case as having no addresses.
   */
  public data class AvailableOptions(
    public val delivery: Delivery?,
  )

  public data class Delivery(
    public val addresses: List<Address>?,
  )

  /**
   * Only id, isSelected and formattedAddress are non-null. The other address parts, from street to
   * comment, may be missing for any entry.
   */
  public data class Address(
    public val id: String,
    public val isSelected: Boolean,
    public val formattedAddress: String,
    public val street: String?,
    public val houseNumber: String?,
    public val suburb: String?,
    public val country: String?,
    public val city: String?,
    public val entrance: String?,
    public val office: String?,
    public val floor: String?,
    public val comment: String?,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "7b495123f4a68f1bf78d059d95a124cce7c764cb68e358923974501c14a98c18"

    /**
     * The document defines no fragments, so the selection here maps field for field onto the
     * Address class. Changing either one means changing the response adapter as well.
     */
    public val OPERATION_DOCUMENT: String
      get() = "mutation lastAddressCartPreOrder(${'$'}input: CartPreOrderInput!) { cartPreOrder(input: ${'$'}input) { availableOptions { delivery { addresses { id isSelected formattedAddress street houseNumber suburb country city entrance office floor comment } } } } }"

    public const val OPERATION_NAME: String = "lastAddressCartPreOrder"
  }
}
