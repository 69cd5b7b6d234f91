/*
 * Describes the CartSaveOrders GraphQL mutation, which takes an id and a regionId and returns an
 * Orders object read through OrdersFragment. The client calls serializeVariables to write both IDs
 * as the $id and $regionId variables, sends document() under name(), and decodes the reply with
 * adapter() into Data. Most of the response shape lives in the fragments spelled out in
 * OPERATION_DOCUMENT. OrdersFragment pulls in OrderFragment and CartTotalFragment, and these in
 * turn pull in the pharmacy, item, delivery and counter fragments.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter

import ru.dratevik.app.adapter.`CartSaveOrdersMutation_ResponseAdapter$Data`
import ru.dratevik.app.adapter.CartSaveOrdersMutation_VariablesAdapter
import ru.dratevik.app.fragment.OrdersFragment

/**
 * Both properties are declared ID! in the document, so neither may be null. As a data class, two
 * instances with equal id and regionId compare equal.
 */
public data class CartSaveOrdersMutation(
  public val id: String,
  public val regionId: String,
) : Mutation<CartSaveOrdersMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes id and regionId as the variables object read by the $id and $regionId placeholders in
    // OPERATION_DOCUMENT.
    CartSaveOrdersMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Mutation.type
  ).build()

  /**
   * The adapter name is backtick-quoted because it contains a dollar sign, and false gives an
   * unbuffered object adapter.
   */
  override fun adapter(): ObjectAdapter<Data> = `CartSaveOrdersMutation_ResponseAdapter$Data`.obj(false)

  public data class Data(
    public val cartSaveOrders: CartSaveOrders,
  ) : Mutation.Data

  /**
   * __typename holds the concrete type name sent by the server, and ordersFragment holds the
   * OrdersFragment fields read from the same JSON object.
   */
  public data class CartSaveOrders(
    public val __typename: String,
    public val ordersFragment: OrdersFragment,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "6487cd7c014189e8ad375cca37cba636d8485ac037acab42140d2d1d59dec20b"

    /**
     * Every fragment the operation spreads, directly or through other fragments, is defined after
     * it, because GraphQL needs each spread fragment defined in the same document. Dollar signs
     * are escaped so Kotlin does not treat $id and $regionId as string templates.
     */
    public const val OPERATION_DOCUMENT: String =
        "mutation CartSaveOrders(\$id: ID!, \$regionId: ID!) { cartSaveOrders(id: \$id, regionId: \$regionId) { __typename ...OrdersFragment } }  fragment DeliveryParamsFragment on DeliveryParams { address comment dateText receiver { name phone } }  fragment PhoneDetailFragment on PhoneDetail { phone comment }  fragment WorkingHourFragment on WorkingHours { name open close }  fragment WorkTimeFragment on Pharmacy { workingHours { __typename ...WorkingHourFragment } humanWorkingHours { time days } }  fragment PharmacyFragment on Pharmacy { __typename id name address lat long addressComment phones phoneDetails { __typename ...PhoneDetailFragment } categories isFavorite isDratevik isFromLastOrder isDoublePoints metro { name } term { pickupDays bookingDays } mapsComments { name icon url } ...WorkTimeFragment paymentTypes }  fragment ProductShortFragment on ProductShort { id alias availableForOrder availableForBooking hasOnlyBookingPrices hasPricePrefix canPayOnPickup badges { description title type dateEnd src color } category { path } maxQuantity expirationDate url image isFavorite priceTypeID name brand { alias name } bitrixID isBundle }  fragment CartItemFragment on CartItem { amount price quantity product { __typename ...ProductShortFragment } totalAmount totalDiscount priceTypeID isChecked isExpirating }  fragment CartTotalFragment on CartTotal { amount totalAmount productsAmount productsCount discount points hasBookingOnlyPrices needTotalPrefix quantity courierPrice minSum button { available message } hasPrescripted }  fragment AdmitadCountersFragment on AdmitadCounters { transactionChannel transactionAction tariffCode }  fragment OrderFragment on Order { id type receiveType receiveDate canBeCancel paymentParams { url token mode type returnURL } paymentStatus { status label } deliveryParams { __typename ...DeliveryParamsFragment } pharmacy { __typename ...PharmacyFragment logotype } items { __typename ...CartItemFragment } total { __typename ...CartTotalFragment } counters { admitad { __typename ...AdmitadCountersFragment } } status statuses createDate receiveDate appMetricaHash soapID options { delivery { address { formattedAddress entrance office floor comment } } } }  fragment OrdersFragment on Orders { marketplaceId orders { __typename ...OrderFragment } total { __typename ...CartTotalFragment } }"

    public const val OPERATION_NAME: String = "CartSaveOrders"
  }
}
