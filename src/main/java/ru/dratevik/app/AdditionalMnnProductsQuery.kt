/*
 * Describes a GraphQL query that fetches an MNN title and a list of product summaries for a region
 * and a search string. serializeVariables writes both constructor values as the $regionID and
 * $query variables. The reply is read by adapter() into Data, which nests AdditionalMnnProducts,
 * its Mnn and its Item list.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.AdditionalMnnProductsQuery_ResponseAdapter
import ru.dratevik.app.adapter.AdditionalMnnProductsQuery_VariablesAdapter
import ru.dratevik.app.fragment.ProductSummaryFragment

data class AdditionalMnnProductsQuery(
  val regionID: String,
  val query: String
) : Query<AdditionalMnnProductsQuery.Data> {
  override fun id(): String = "acb12d50eda8819aef231127039b43df9bb124c71062785276e9a2af88ff7f52"

  override fun name(): String = "AdditionalMnnProducts"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  /**
   * obj(false) wraps the Data response adapter as an object adapter without asking it to buffer
   * the JSON object first.
   */
  override fun adapter(): ObjectAdapter<Data> = AdditionalMnnProductsQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AdditionalMnnProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val additionalMnnProducts: AdditionalMnnProducts
  ) : Query.Data

  /**
   * Both fields are non-null, so the reply must supply mnn and items for this type to be built. An
   * empty items list is still valid.
   */
  data class AdditionalMnnProducts(
    val mnn: Mnn,
    val items: List<Item>
  )

  /**
   * Pairs the __typename that the document requests with the fragment spread. The product fields
   * themselves come from the same JSON object and land in productSummaryFragment.
   */
  data class Item(
    val __typename: String,
    val productSummaryFragment: ProductSummaryFragment
  )

  data class Mnn(
    val title: String
  )

  companion object {
    const val OPERATION_ID: String =
        "acb12d50eda8819aef231127039b43df9bb124c71062785276e9a2af88ff7f52"

    const val OPERATION_DOCUMENT: String =
        "query AdditionalMnnProducts(${'$'}regionID: ID!, ${'$'}query: String!) { additionalMnnProducts(query: ${'$'}query, regionID: ${'$'}regionID) { mnn { title } items { __typename ...ProductSummaryFragment } } }  fragment BadgeProductFragment on ProductBadge { type title description src color }  fragment ProductSummaryFragment on ProductSummary { id name price priceOld lastPrice priceTypeID maxQuantity discount isFavorite image alias priceTypeID expirationDate hasOnlyBookingPrices pickupDate deliveryDate producer availableForBooking availableForOrder rating mnn reviewsCount isAdv badges { __typename ...BadgeProductFragment } warning isBundle bundleItemsSimple { id quantity shortName } prices { priceTypeID hasPrefix price priceOld discount maxQuantity dateExpired dateExpiredOpened isExpirating } url selectedProductType category { path } }"

    const val OPERATION_NAME: String = "AdditionalMnnProducts"
  }
}
