/*
 * Describes the cartPreOrder GraphQL mutation for the Apollo client: each instance carries the
 * input variable, exposes the operation text, name and id, and hands JSON work to the variables
 * and response adapters. The client writes input through serializeVariables, sends
 * OPERATION_DOCUMENT, and decodes the reply with adapter() into Data. The nested classes follow
 * the selection set, and the CartData and TotalCart fragments supply the item and total fields.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter

import ru.dratevik.app.adapter.CartPreOrderMutation_ResponseAdapter_Data
import ru.dratevik.app.adapter.CartPreOrderMutation_VariablesAdapter
import ru.dratevik.app.fragment.CartData
import ru.dratevik.app.fragment.TotalCart
import ru.dratevik.app.type.CartPreOrderInput

public data class CartPreOrderMutation(
  public val input: CartPreOrderInput,
) : Mutation<CartPreOrderMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the input property as the variables object that fills the $input variable declared in
    // OPERATION_DOCUMENT.
    CartPreOrderMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Mutation is written in full here to reach the schema's root type, because the plain name
   * refers to Apollo's Mutation interface imported above.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Mutation.type
  ).build()

  /**
   * Passing false gives an unbuffered object adapter, so the response is read as it streams rather
   * than first held in memory.
   */
  override fun adapter(): ObjectAdapter<Data> = CartPreOrderMutation_ResponseAdapter_Data.obj(false)

  public data class Data(
    public val cartPreOrder: CartPreOrder,
  ) : Mutation.Data

  public data class CartPreOrder(
    public val id: String,
    public val groups: List<Group>,
    public val total: Total,
    public val receiveTypes: List<ReceiveType>,
    public val pharmacy: Pharmacy?,
  )

  public data class Group(
    public val items: List<Item>,
  )

  /**
   * The item's __typename and its CartData fragment fields both come from the same JSON object in
   * the items list.
   */
  public data class Item(
    public val __typename: String,
    public val cartData: CartData,
  )

  public data class Total(
    public val __typename: String,
    public val totalCart: TotalCart,
  )

  /**
   * The type field names the schema enum in full because this nested class is also called
   * ReceiveType and would otherwise shadow it.
   */
  public data class ReceiveType(
    public val type: ru.dratevik.app.type.ReceiveType,
    public val isChecked: Boolean,
    public val amount: Double,
  )

  /**
   * The pharmacy field in CartPreOrder is nullable, so a reply may carry no pharmacy at all.
   */
  public data class Pharmacy(
    public val id: String,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "934037ffc91f663015f2edc365725b8ce6cfcadfb5bd58c95083f91dbfb4de40"

    public const val OPERATION_DOCUMENT: String =
        "mutation cartPreOrder(\$input: CartPreOrderInput!) { cartPreOrder(input: \$input) { id groups { items { __typename ...CartData } } total { __typename ...TotalCart } receiveTypes { type isChecked amount } pharmacy { id } } }  fragment CartData on CartItem { product { id name priceTypeID maxQuantity expirationDate hasOnlyBookingPrices isFavorite image alias badges { type title description src color dateEnd } category { path } } availableForSelect quantity price amount isChecked totalAmount totalDiscount priceTypeID isExpirating }  fragment TotalCart on CartTotal { amount totalAmount productsAmount discount points hasBookingOnlyPrices hasPrescripted needTotalPrefix quantity courierPrice minSum button { available message } productsCount }"

    public const val OPERATION_NAME: String = "cartPreOrder"
  }
}
