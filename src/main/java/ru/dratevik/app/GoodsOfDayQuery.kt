/*
 * Defines a GraphQL query that fetches the goods-of-day product list for one region. The runtime
 * builds the request from document(), name() and id(), and serializeVariables writes regionID
 * through the generated adapter. adapter() parses the reply into Data, whose goodsOfDay holds the
 * __typename and the product list read through the shared Data fragment.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.GoodsOfDayQuery_ResponseAdapter
import ru.dratevik.app.adapter.GoodsOfDayQuery_VariablesAdapter

public data class GoodsOfDayQuery(
  val regionID: String,
) : Query<GoodsOfDayQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters:
      CustomScalarAdapters) {
    // Emits regionID as the $regionID variable, which the document declares as a non-null ID.
    GoodsOfDayQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  /**
   * The response adapter's Data.obj() wraps the object adapter that reads goodsOfDay and builds
   * this query's Data.
   */
  public override fun adapter(): Adapter<Data> = GoodsOfDayQuery_ResponseAdapter.Data.obj()

  public data class Data(
    public val goodsOfDay: GoodsOfDay,
  ) : Query.Data

  /**
   * The data field has the fragment type ru.dratevik.app.fragment.Data, written out in full
   * because this query's own nested class is also called Data.
   */
  public data class GoodsOfDay(
    public val __typename: String,
    public val data: ru.dratevik.app.fragment.Data,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "fc009903bcf4c76628fc201b17f90612794116f3a837a60de9505d2c3ddd7f82"

    /**
     * The operation text spreads the Data fragment, which in turn uses ProductSummaryFragment and
     * BadgeProductFragment, so all three definitions follow the query. The ${'$'} sequence keeps a
     * literal dollar sign.
     */
    public val OPERATION_DOCUMENT: String
      get() = "query GoodsOfDay(${'$'}regionID: ID!) { goodsOfDay(regionID: ${'$'}regionID) { __typename ...Data } }  fragment BadgeProductFragment on ProductBadge { type title description src color }  fragment ProductSummaryFragment on ProductSummary { id name price priceOld lastPrice priceTypeID maxQuantity discount isFavorite image alias priceTypeID expirationDate hasOnlyBookingPrices pickupDate deliveryDate producer availableForBooking availableForOrder rating mnn reviewsCount isAdv badges { __typename ...BadgeProductFragment } warning isBundle bundleItemsSimple { id quantity shortName } prices { priceTypeID hasPrefix price priceOld discount maxQuantity dateExpired dateExpiredOpened isExpirating } url selectedProductType category { path } }  fragment Data on ProductsList { items { __typename ...ProductSummaryFragment } total }"

    public const val OPERATION_NAME: String = "GoodsOfDay"
  }
}
