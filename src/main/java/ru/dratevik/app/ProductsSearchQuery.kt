/*
 * Describes the ProductsSearch query. A ProductSearch value goes out as the $search variable, and
 * the products result returns as a ProductsList fragment of item summaries and a total. The
 * runtime asks the query for its id, name and document text, writes the variable through
 * ProductsSearchQuery_VariablesAdapter, and parses the reply with the nested Data adapter of
 * ProductsSearchQuery_ResponseAdapter. Apart from the operation name and id, its document matches
 * ProductsCatalogQuery's, so any change to the shared fragments belongs in both.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.ProductsSearchQuery_ResponseAdapter
import ru.dratevik.app.adapter.ProductsSearchQuery_VariablesAdapter
import ru.dratevik.app.type.ProductSearch

data class ProductsSearchQuery(val search: ProductSearch) :
        Query<ProductsSearchQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters
  ) {
    ProductsSearchQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> = ProductsSearchQuery_ResponseAdapter.Data.obj()

  companion object {
    const val OPERATION_ID: String =
            "277e77795e5e970e96597d305725735cf74a4e24a3635b648a19b86a40d98911"

    const val OPERATION_NAME: String = "ProductsSearch"

    // The fragments are appended after the operation in one string. ProductSummaryFragment spreads
    // BadgeProductFragment, and Data spreads ProductSummaryFragment, so all three must stay in the
    // text for the spreads to resolve.
    val OPERATION_DOCUMENT: String
      get() = "query ProductsSearch(\$search: ProductSearch!) { products(search: \$search) { __typename ...Data } }  fragment BadgeProductFragment on ProductBadge { type title description src color }  fragment ProductSummaryFragment on ProductSummary { id name price priceOld lastPrice priceTypeID maxQuantity discount isFavorite image alias priceTypeID expirationDate hasOnlyBookingPrices pickupDate deliveryDate producer availableForBooking availableForOrder rating mnn reviewsCount isAdv badges { __typename ...BadgeProductFragment } warning isBundle bundleItemsSimple { id quantity shortName } prices { priceTypeID hasPrefix price priceOld discount maxQuantity dateExpired dateExpiredOpened isExpirating } url selectedProductType category { path } }  fragment Data on ProductsList { items { __typename ...ProductSummaryFragment } total }"
  }

  data class Data(
    val products: Products,
  ) : Query.Data

  /**
   * The data field holds what is selected through the Data fragment spread; its fully qualified
   * type avoids a clash with the nested Data class.
   */
  data class Products(
    val __typename: String,
    val data: ru.dratevik.app.fragment.Data,
  )
}
