/*
 * Describes the getAnalogs query. An AnalogsByIDSearch input is serialized as search, and the
 * reply is parsed into Data, whose analogsByID.products carries a product list through the
 * fragment class Data. That fragment pulls in ProductSummaryFragment for each item, and
 * ProductSummaryFragment pulls in BadgeProductFragment for each badge. All three definitions
 * therefore travel in the document text.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.GetAnalogsQuery_ResponseAdapter
import ru.dratevik.app.adapter.GetAnalogsQuery_VariablesAdapter
import ru.dratevik.app.type.AnalogsByIDSearch

data class GetAnalogsQuery(
  val search: AnalogsByIDSearch,
) : Query<GetAnalogsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetAnalogsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> = GetAnalogsQuery_ResponseAdapter.Data.obj(false)

  data class Data(
    val analogsByID: AnalogsByID,
  ) : Query.Data

  data class AnalogsByID(
    val products: Products,
  )

  /**
   * The fragment class is also named Data, so it is written with its full package to keep it apart
   * from the nested Data response class.
   */
  data class Products(
    val __typename: String,
    val data: ru.dratevik.app.fragment.Data,
  )

  companion object {
    const val OPERATION_ID: String = "3e0607378695957423fa2cc57bde2106615b496cc0ded559c4c390ddf1fe4a02"

    /**
     * __typename is requested before each fragment spread, so the fragment adapters can read the
     * concrete type of every product and badge.
     */
    val OPERATION_DOCUMENT: String =
        "query getAnalogs(${'$'}search: AnalogsByIDSearch!) { analogsByID(search: ${'$'}search) { products { __typename ...Data } } }  fragment BadgeProductFragment on ProductBadge { type title description src color }  fragment ProductSummaryFragment on ProductSummary { id name price priceOld lastPrice priceTypeID maxQuantity discount isFavorite image alias priceTypeID expirationDate hasOnlyBookingPrices pickupDate deliveryDate producer availableForBooking availableForOrder rating mnn reviewsCount isAdv badges { __typename ...BadgeProductFragment } warning isBundle bundleItemsSimple { id quantity shortName } prices { priceTypeID hasPrefix price priceOld discount maxQuantity dateExpired dateExpiredOpened isExpirating } url selectedProductType category { path } }  fragment Data on ProductsList { items { __typename ...ProductSummaryFragment } total }"

    const val OPERATION_NAME: String = "getAnalogs"
  }
}
