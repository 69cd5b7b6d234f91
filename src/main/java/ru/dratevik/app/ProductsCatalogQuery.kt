/*
 * Describes the ProductsCatalog query, which sends a ProductSearch as $search and reads back the
 * products list. That list holds item summaries, with badges, bundle parts, per-price-type prices
 * and category, plus a total. The runtime writes the variable through
 * ProductsCatalogQuery_VariablesAdapter and parses the response through the Data adapter nested in
 * ProductsCatalogQuery_ResponseAdapter. Its document text equals ProductsSearchQuery's except for
 * the operation name, so the two differ to the server by name and id alone.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.ProductsCatalogQuery_ResponseAdapter
import ru.dratevik.app.adapter.ProductsCatalogQuery_VariablesAdapter
import ru.dratevik.app.type.ProductSearch

data class ProductsCatalogQuery(val search: ProductSearch) :
        Query<ProductsCatalogQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    ProductsCatalogQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  /**
   * The response adapter here is an object with a nested Data adapter, reached with a dot rather
   * than through a backticked name.
   */
  override fun adapter(): ObjectAdapter<Data> = ProductsCatalogQuery_ResponseAdapter.Data.obj()

  companion object {
    const val OPERATION_ID: String =
            "c0a9145fe8c3fc0ecb36caf40f681cc971dd28d5035de177df3cebb76ba0bb65"

    const val OPERATION_NAME: String = "ProductsCatalog"

    val OPERATION_DOCUMENT: String
      get() = "query ProductsCatalog(\$search: ProductSearch!) { products(search: \$search) { __typename ...Data } }  fragment BadgeProductFragment on ProductBadge { type title description src color }  fragment ProductSummaryFragment on ProductSummary { id name price priceOld lastPrice priceTypeID maxQuantity discount isFavorite image alias priceTypeID expirationDate hasOnlyBookingPrices pickupDate deliveryDate producer availableForBooking availableForOrder rating mnn reviewsCount isAdv badges { __typename ...BadgeProductFragment } warning isBundle bundleItemsSimple { id quantity shortName } prices { priceTypeID hasPrefix price priceOld discount maxQuantity dateExpired dateExpiredOpened isExpirating } url selectedProductType category { path } }  fragment Data on ProductsList { items { __typename ...ProductSummaryFragment } total }"
  }

  data class Data(
    val products: Products,
  ) : Query.Data

  /**
   * The fragment type is written with its full package because the nested Data class above would
   * otherwise shadow the fragment named Data.
   */
  data class Products(
    val __typename: String,
    val data: ru.dratevik.app.fragment.Data,
  )
}
