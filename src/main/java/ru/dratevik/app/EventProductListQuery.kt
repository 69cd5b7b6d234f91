/*
 * Describes the EventProductList GraphQL query for the Apollo runtime, which takes one
 * ProductSearch variable and returns a products list. The runtime sends OPERATION_DOCUMENT or
 * OPERATION_ID, writes the variable through the variables adapter, and parses the reply with the
 * response adapter into Data. Data holds products, which carries the shared Data fragment of items
 * and total.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.EventProductListQuery_ResponseAdapter
import ru.dratevik.app.adapter.EventProductListQuery_VariablesAdapter
import ru.dratevik.app.type.ProductSearch

/**
 * Data class equality and hashing compare only productSearch, so two queries with equal searches
 * count as the same operation.
 */
data class EventProductListQuery(
    val productSearch: ProductSearch,
) : Query<EventProductListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  /**
   * Hands this whole query to the generated variables adapter, which writes the JSON for the
   * $productSearch variable.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    EventProductListQuery_VariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  /**
   * obj() wraps the generated Data adapter so that it reads the response's data JSON object.
   */
  override fun adapter(): ObjectAdapter<Data> =
      EventProductListQuery_ResponseAdapter.Data.obj()

  data class Data(
    val products: Products,
  ) : Query.Data

  /**
   * __typename sits beside the fragment data because the document selects __typename together with
   * ...Data on products.
   */
  data class Products(
    public val __typename: String,
    val data: ru.dratevik.app.fragment.Data
  ) {
    
  }

  companion object {
    const val OPERATION_ID: String =
        "3fab34448269504c5d1c085d518bae656f5b1ad34d0b6ceb304e584e2c42a76a"

    const val OPERATION_NAME: String = "EventProductList"

    /**
     * Not const, unlike the id and name. This text must stay in step with the response adapter and
     * fragment classes, since they read the shape that this text requests.
     */
    val OPERATION_DOCUMENT: String =
        "query EventProductList(\$productSearch: ProductSearch!) { products(search: \$productSearch) { __typename ...Data } }  fragment BadgeProductFragment on ProductBadge { type title description src color }  fragment ProductSummaryFragment on ProductSummary { id name price priceOld lastPrice priceTypeID maxQuantity discount isFavorite image alias priceTypeID expirationDate hasOnlyBookingPrices pickupDate deliveryDate producer availableForBooking availableForOrder rating mnn reviewsCount isAdv badges { __typename ...BadgeProductFragment } warning isBundle bundleItemsSimple { id quantity shortName } prices { priceTypeID hasPrefix price priceOld discount maxQuantity dateExpired dateExpiredOpened isExpirating } url selectedProductType category { path } }  fragment Data on ProductsList { items { __typename ...ProductSummaryFragment } total }"
  }
}
