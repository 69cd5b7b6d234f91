/*
 * Describes the Apollo query that loads the sale items for a region. The regionID variable goes
 * out through SalesQuery_VariablesAdapter, and the text in OPERATION_DOCUMENT is sent. The
 * response adapter fills Data, whose Sales holds a list of Item objects. Each Item pairs
 * __typename with a ProductSummaryFragment of product fields.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.SalesQuery_ResponseAdapter_Data
import ru.dratevik.app.adapter.SalesQuery_VariablesAdapter
import ru.dratevik.app.fragment.ProductSummaryFragment

data class SalesQuery(
  val regionID: String
) : Query<SalesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> = SalesQuery_ResponseAdapter_Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SalesQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)

  data class Data(
    val sales: Sales
  ) : Query.Data

  /**
   * items is a non-null list of non-null Item, so a region with no sales yields an empty list
   * rather than null.
   */
  data class Sales(
    val items: List<Item>
  )

  data class Item(
    public val __typename: String,
    public val productSummaryFragment: ProductSummaryFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "35745dcdeb3debbc4b24ca709678c7ae928956edf2e8a1cba2305de8a3aa7d89"

    /**
     * Both fragment definitions travel in this one string because ProductSummaryFragment spreads
     * BadgeProductFragment inside badges. Every field the fragment classes expect must be selected
     * here, or the response will lack it.
     */
    val OPERATION_DOCUMENT: String =
        "query sales(\$regionID: ID!) { sales(regionID: \$regionID) { items { __typename ...ProductSummaryFragment } } }  fragment BadgeProductFragment on ProductBadge { type title description src color }  fragment ProductSummaryFragment on ProductSummary { id name price priceOld lastPrice priceTypeID maxQuantity discount isFavorite image alias priceTypeID expirationDate hasOnlyBookingPrices pickupDate deliveryDate producer availableForBooking availableForOrder rating mnn reviewsCount isAdv badges { __typename ...BadgeProductFragment } warning isBundle bundleItemsSimple { id quantity shortName } prices { priceTypeID hasPrefix price priceOld discount maxQuantity dateExpired dateExpiredOpened isExpirating } url selectedProductType category { path } }"

    const val OPERATION_NAME: String = "sales"
  }
}
