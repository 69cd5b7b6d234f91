/*
 * Defines a GraphQL query for the profile's loyalty program: the product selected for one region,
 * plus the loyalty type and status of each card. The Apollo runtime sends the text from document()
 * with the operation name and id, and writes regionID through serializeVariables. It then parses
 * the reply with adapter() into the nested Data classes. The document carries every fragment it
 * uses, so its field selection must stay in step with the response adapter and with
 * SelectedProductFragment.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.GetSelectedProductQuery_ResponseAdapter
import ru.dratevik.app.adapter.GetSelectedProductQuery_VariablesAdapter
import ru.dratevik.app.fragment.SelectedProductFragment
import ru.dratevik.app.type.LoyaltyProgramCardStatus
import ru.dratevik.app.type.LoyaltyType

public data class GetSelectedProductQuery(
  val regionID: String,
) : Query<GetSelectedProductQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters) {
    // Writes the single regionID value as the $regionID variable, which the document declares as a
    // non-null ID and which is held here as a String.
    GetSelectedProductQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Gives the runtime the top-level field named data, typed as the schema Query type, under which
   * every selected field of the response sits.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  public override fun adapter(): Adapter<Data> = GetSelectedProductQuery_ResponseAdapter.Data.obj()

  public data class Data(
    public val getProfile: GetProfile,
  ) : Query.Data

  public data class GetProfile(
    public val loyaltyProgram: LoyaltyProgram,
  )

  /**
   * Both fields are nullable, so a profile may have no selected product, no card info, or neither,
   * and callers must check each one before use.
   */
  public data class LoyaltyProgram(
    public val selectedProduct: SelectedProduct?,
    public val info: Info?,
  )

  /**
   * __typename is selected next to the fragment spread and kept with the fragment's fields, so
   * both come from the same response object.
   */
  public data class SelectedProduct(
    public val __typename: String,
    public val selectedProductFragment: SelectedProductFragment,
  )

  public data class Info(
    public val cards: List<Card>?,
  )

  public data class Card(
    public val loyalty: LoyaltyType,
    public val status: LoyaltyProgramCardStatus,
  )

  public companion object {
    /**
     * Returned by id() as the fixed identifier the runtime can send with the request.
     */
    public const val OPERATION_ID: String =
        "06df624a877851091bf3183be40ec38b0e4183dffaf5e83d37f977d24a3167f4"

    /**
     * The ${'$'} sequence yields a literal dollar sign, because a bare $ would start a Kotlin
     * string template. The fragment definitions after the operation include the ones
     * SelectedProductFragment reaches through product and analogs.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query getSelectedProduct(${'$'}regionID: ID!) { getProfile { loyaltyProgram { selectedProduct(regionID: ${'$'}regionID) { __typename ...SelectedProductFragment } info { cards { loyalty status } } } } }  fragment BadgeProductFragment on ProductBadge { type title description src color }  fragment ProductSummaryFragment on ProductSummary { id name price priceOld lastPrice priceTypeID maxQuantity discount isFavorite image alias priceTypeID expirationDate hasOnlyBookingPrices pickupDate deliveryDate producer availableForBooking availableForOrder rating mnn reviewsCount isAdv badges { __typename ...BadgeProductFragment } warning isBundle bundleItemsSimple { id quantity shortName } prices { priceTypeID hasPrefix price priceOld discount maxQuantity dateExpired dateExpiredOpened isExpirating } url selectedProductType category { path } }  fragment Data on ProductsList { items { __typename ...ProductSummaryFragment } total }  fragment SelectedProductFragment on SelectedProduct { product { __typename ...ProductSummaryFragment analogs(paginator: { page: 1 perPage: 1 } ) { products { __typename ...Data } } } state }"

    public const val OPERATION_NAME: String = "getSelectedProduct"
  }
}
