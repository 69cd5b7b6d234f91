/*
 * Describes a GraphQL query that fetches advertisements of a given type for a region, optionally
 * narrowed by a search string or a product SKU. serializeVariables writes the five constructor
 * values as document variables. adapter() reads the reply into Data, a list of AdvertisementApp
 * entries that may carry Product summaries. The isFeaturing flag is not an argument to the server
 * field. It only drives the @include directives on title and products.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.AdvertisementAppQuery_ResponseAdapter
import ru.dratevik.app.adapter.AdvertisementAppQuery_VariablesAdapter
import ru.dratevik.app.fragment.ProductSummaryFragment
import ru.dratevik.app.type.AdvertisementType

data class AdvertisementAppQuery(
  val regionID: String,
  val type: AdvertisementType,
  val query: Optional<String?>,
  val productSku: Optional<String?>,
  val isFeaturing: Boolean
) : Query<AdvertisementAppQuery.Data> {
  override fun id(): String = "c95c54fb3312b5ff65122436354d29d406e994897b3666b5632f1e9dafa64df9"

  override fun name(): String = "advertisementApp"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> = AdvertisementAppQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AdvertisementAppQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val advertisementApp: List<AdvertisementApp>
  ) : Query.Data

  /**
   * trackLink and impLink are nullable lists, so null here differs from an empty list. title and
   * products are null whenever isFeaturing was false.
   */
  data class AdvertisementApp(
    val bannerLink: String,
    val deepLink: String,
    val trackLink: List<String>?,
    val impLink: List<String>?,
    val advName: String,
    val erID: String,
    val title: String?,
    val products: List<Product>?
  )

  data class Product(
    val __typename: String,
    val productSummaryFragment: ProductSummaryFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "c95c54fb3312b5ff65122436354d29d406e994897b3666b5632f1e9dafa64df9"

    const val OPERATION_DOCUMENT: String =
        "query advertisementApp(${'$'}regionID: ID!, ${'$'}type: AdvertisementType!, ${'$'}query: String, ${'$'}productSku: String, ${'$'}isFeaturing: Boolean!) { advertisementApp(regionID: ${'$'}regionID, type: ${'$'}type, query: ${'$'}query, productSku: ${'$'}productSku) { bannerLink deepLink trackLink impLink advName erID title @include(if: ${'$'}isFeaturing) products @include(if: ${'$'}isFeaturing) { __typename ...ProductSummaryFragment } } }  fragment BadgeProductFragment on ProductBadge { type title description src color }  fragment ProductSummaryFragment on ProductSummary { id name price priceOld lastPrice priceTypeID maxQuantity discount isFavorite image alias priceTypeID expirationDate hasOnlyBookingPrices pickupDate deliveryDate producer availableForBooking availableForOrder rating mnn reviewsCount isAdv badges { __typename ...BadgeProductFragment } warning isBundle bundleItemsSimple { id quantity shortName } prices { priceTypeID hasPrefix price priceOld discount maxQuantity dateExpired dateExpiredOpened isExpirating } url selectedProductType category { path } }"

    const val OPERATION_NAME: String = "advertisementApp"
  }
}
