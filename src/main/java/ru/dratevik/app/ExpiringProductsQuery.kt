/*
 * Describes the expiringProducts GraphQL query for one region, which returns a list of product
 * summaries. The runtime sends the document or its id and serializes regionID through the
 * variables adapter's toJson. It parses the response through the nested Data response adapter, and
 * each Item carries __typename and a ProductSummaryFragment.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.`ExpiringProductsQuery_ResponseAdapter$Data`
import ru.dratevik.app.adapter.ExpiringProductsQuery_VariablesAdapter
import ru.dratevik.app.fragment.ProductSummaryFragment

/**
 * Data class equality and hashing compare regionID only, so two queries for the same region are
 * equal.
 */
data class ExpiringProductsQuery(
    val regionID: String,
) : Query<ExpiringProductsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Unlike the other queries here, the adapter entry point is toJson, and it is handed this
    // whole query.
    ExpiringProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> =
      `ExpiringProductsQuery_ResponseAdapter$Data`.obj()

  data class Data(
    val expiringProducts: ExpiringProducts,
  ) : Query.Data

  /**
   * items is a non-null list; when no expiring products come back, it is empty rather than null.
   */
  data class ExpiringProducts(
    val items: List<Item>,
  )

  /**
   * Each element keeps __typename beside the fragment because the document selects both for every
   * item.
   */
  data class Item(
    public val __typename: String,
    val productSummaryFragment: ProductSummaryFragment
  ) {
    
  }

  companion object {
    const val OPERATION_ID: String =
        "bb8e8fa6242ffc26a8ffe4fe70fde85bcfd3ac7169cd8c28d198005d780de4e0"

    /**
     * Starts with a lowercase letter, matching the operation name in the document exactly.
     */
    const val OPERATION_NAME: String = "expiringProducts"

    val OPERATION_DOCUMENT: String =
        "query expiringProducts(\$regionID: ID!) { expiringProducts(regionID: \$regionID) { items { __typename ...ProductSummaryFragment } } }  fragment BadgeProductFragment on ProductBadge { type title description src color }  fragment ProductSummaryFragment on ProductSummary { id name price priceOld lastPrice priceTypeID maxQuantity discount isFavorite image alias priceTypeID expirationDate hasOnlyBookingPrices pickupDate deliveryDate producer availableForBooking availableForOrder rating mnn reviewsCount isAdv badges { __typename ...BadgeProductFragment } warning isBundle bundleItemsSimple { id quantity shortName } prices { priceTypeID hasPrefix price priceOld discount maxQuantity dateExpired dateExpiredOpened isExpirating } url selectedProductType category { path } }"
  }
}
