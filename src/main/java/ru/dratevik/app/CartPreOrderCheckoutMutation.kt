/*
 * Describes one GraphQL mutation that sends a CartPreOrderInput and gets back the pre-ordered cart
 * as nested immutable data classes. An Apollo client takes the operation text, name and id from
 * the companion constants. It writes the input through the generated variables adapter and parses
 * the reply into Data with the response adapter. The classes follow the selection set field by
 * field, and Item1 and Total keep __typename beside a CartData or TotalCart fragment model. No
 * state is shared, and each instance holds only its input.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.`CartPreOrderCheckoutMutation_ResponseAdapter$Data`
import ru.dratevik.app.adapter.CartPreOrderCheckoutMutation_VariablesAdapter
import ru.dratevik.app.fragment.CartData
import ru.dratevik.app.fragment.TotalCart
import ru.dratevik.app.type.CartPreOrderInput
import ru.dratevik.app.type.LoyaltyType
import ru.dratevik.app.type.PaymentType
import ru.dratevik.app.type.ReceiveType
import ru.dratevik.app.type.Role

/**
 * As a data class, two mutations with equal input compare equal and hash alike.
 */
data class CartPreOrderCheckoutMutation(
  val input: CartPreOrderInput
) : Mutation<CartPreOrderCheckoutMutation.Data> {
  /**
   * The root field is named "data" and typed as the schema's Mutation type, which gives the
   * response parser the start of the tree.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Mutation.type
  ).build()

  /**
   * obj(false) wraps the generated object adapter without buffering the JSON object before reading
   * it.
   */
  override fun adapter(): ObjectAdapter<Data> = `CartPreOrderCheckoutMutation_ResponseAdapter$Data`.obj(false)

  override fun document(): String =
    OPERATION_DOCUMENT

  override fun id(): String =
    OPERATION_ID

  override fun name(): String = OPERATION_NAME

  /**
   * Writes the variables object from this instance, so the JSON carries the input value bound to
   * $input in the document.
   */
  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    CartPreOrderCheckoutMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Holds the single cartPreOrder result, declared non-null to match the document's root
   * selection.
   */
  data class Data(
    val cartPreOrder: CartPreOrder
  ) : Mutation.Data

  /**
   * Nullable members such as loyalty mirror the selection and may be absent in a response, while
   * the list members are never null.
   */
  data class CartPreOrder(
    val id: String,
    val deliveryGroups: List<DeliveryGroup>,
    val groups: List<Group>,
    val total: Total,
    val loyalty: List<Loyalty>?,
    val availableOptions: AvailableOptions
  )

  /**
   * items may be null while dateText and receiveType may not, so callers must handle a group
   * without an item list.
   */
  data class DeliveryGroup(
    val items: List<Item>?,
    val dateText: String,
    val receiveType: ReceiveType
  )

  data class Item(
    val id: String,
    val name: String,
    val amount: Double,
    val image: String,
    val totalAmount: Double,
    val quantity: Int
  )

  data class Group(
    val items: List<Item1>
  )

  /**
   * Pairs __typename with a fragment model, so product fields are read from cartData rather than
   * from this class.
   */
  data class Item1(
    val __typename: String,
    val cartData: CartData
  )

  data class Total(
    val __typename: String,
    val totalCart: TotalCart
  )

  data class Loyalty(
    val type: LoyaltyType,
    val selected: Boolean,
    val params: Params?
  )

  /**
   * Either option may be null: delivery carries dates and payment options, and pickup carries only
   * payments.
   */
  data class AvailableOptions(
    val delivery: Delivery?,
    val pickup: Pickup?
  )

  /**
   * balances may be null, but promo is always present whenever params is.
   */
  data class Params(
    val balances: List<Balance>?,
    val promo: Promo
  )

  /**
   * applied and maxCount are Int counts, and error is a non-null string even when nothing failed.
   */
  data class Balance(
    val available: Boolean,
    val applied: Int,
    val error: String,
    val maxCount: Int,
    val role: Role
  )

  data class Promo(
    val available: Boolean,
    val selected: Boolean,
    val code: String,
    val error: String,
    val errorDescription: String
  )

  data class Delivery(
    val dates: List<Date>?,
    val paymentOptions: List<PaymentOption>?
  )

  data class Pickup(
    val payments: List<Payment>?
  )

  /**
   * Unlike the delivery lists above, intervals is a non-null list.
   */
  data class Date(
    val id: String,
    val text: String,
    val label: String,
    val selected: Boolean,
    val intervals: List<Interval>
  )

  data class PaymentOption(
    val type: PaymentType,
    val selected: Boolean
  )

  data class Payment(
    val type: PaymentType,
    val selected: Boolean
  )

  /**
   * price is a Double and tariffId an Int, as the document selects them inside each date's
   * intervals.
   */
  data class Interval(
    val id: String,
    val text: String,
    val price: Double,
    val isFree: Boolean,
    val isExpress: Boolean,
    val selected: Boolean,
    val tariffId: Int
  )

  companion object {
    // This is the identifier that id() returns.
    const val OPERATION_ID: String = "10f8ba3d7d6c311261eee2f2c3f33866bab81159a2c5f3421756cebbc333c19e"

    const val OPERATION_NAME: String = "cartPreOrderCheckout"

    // Holds the full operation text with both fragment definitions appended. Its field names and
    // nesting match the data classes above, which the response adapter fills from them.
    const val OPERATION_DOCUMENT: String =
        "mutation cartPreOrderCheckout(\$input: CartPreOrderInput!) { cartPreOrder(input: \$input) { id deliveryGroups { items { id name amount image totalAmount quantity } dateText receiveType } groups { items { __typename ...CartData } } total { __typename ...TotalCart } loyalty { type selected params { balances { available applied error maxCount role } promo { available selected code error errorDescription } } } availableOptions { delivery { dates { id text label selected intervals { id text price isFree isExpress selected tariffId } } paymentOptions { type selected } } pickup { payments { type selected } } } } }  fragment CartData on CartItem { product { id name priceTypeID maxQuantity expirationDate hasOnlyBookingPrices isFavorite image alias badges { type title description src color dateEnd } category { path } } availableForSelect quantity price amount isChecked totalAmount totalDiscount priceTypeID isExpirating }  fragment TotalCart on CartTotal { amount totalAmount productsAmount discount points hasBookingOnlyPrices hasPrescripted needTotalPrefix quantity courierPrice minSum button { available message } productsCount }"
  }
}
