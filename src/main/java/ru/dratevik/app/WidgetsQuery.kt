/*
 * Describes the widgets GraphQL query for the Apollo runtime. It holds the WidgetInput variable
 * and returns the query text, name and identifier from companion constants. It also supplies the
 * adapters that write the variables and read the response into the chain Data, Widgets, Item and
 * Item1. Each Item1 pairs the object's __typename with the ProductSummaryFragment fields.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.`WidgetsQuery_ResponseAdapter$Data`
import ru.dratevik.app.adapter.WidgetsQuery_VariablesAdapter
import ru.dratevik.app.fragment.ProductSummaryFragment
import ru.dratevik.app.type.WidgetAlias
import ru.dratevik.app.type.WidgetInput

data class WidgetsQuery(
  val input: WidgetInput,
) : Query<WidgetsQuery.Data> {
  /**
   * Returns the fixed identifier constant as is; it is not computed from the document at run time.
   */
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    // The variables adapter receives the whole query object, so a constructor property reaches the
    // request only if that adapter writes it.
    WidgetsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The type is fully qualified because the imported name Query here means the Apollo interface,
   * not the schema's root type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  /**
   * obj(false) wraps the Data adapter without buffering, since Data is parsed in one pass and
   * never rewinds the reader.
   */
  public override fun adapter(): ObjectAdapter<Data> =
      `WidgetsQuery_ResponseAdapter$Data`.obj(false)

  public companion object {
    public const val OPERATION_ID: String =
        "e0c15b806ba4f52479601813aefda044ff98013928db05eee38565869db74196"

    // ${'$'} puts a literal dollar sign for $input into the Kotlin string. Both fragment
    // definitions are included because ProductSummaryFragment spreads BadgeProductFragment inside
    // its badges field.
    public val OPERATION_DOCUMENT: String =
        "query widgets(${'$'}input: WidgetInput!) { widgets(input: ${'$'}input) { items { items { __typename ...ProductSummaryFragment } alias } } }  fragment BadgeProductFragment on ProductBadge { type title description src color }  fragment ProductSummaryFragment on ProductSummary { id name price priceOld lastPrice priceTypeID maxQuantity discount isFavorite image alias priceTypeID expirationDate hasOnlyBookingPrices pickupDate deliveryDate producer availableForBooking availableForOrder rating mnn reviewsCount isAdv badges { __typename ...BadgeProductFragment } warning isBundle bundleItemsSimple { id quantity shortName } prices { priceTypeID hasPrefix price priceOld discount maxQuantity dateExpired dateExpiredOpened isExpirating } url selectedProductType category { path } }"

    public val OPERATION_NAME: String = "widgets"
  }

  public data class Data(
    public val widgets: Widgets,
  ) : Query.Data

  public data class Widgets(
    public val items: List<Item>?,
  ) {
    /**
     * A null list is written as "null".
     */
    override fun toString(): String {
      // A non-null list is printed through List.toString, so an empty list gives
      // "Widgets(items=[])".
      return "Widgets(items=" + items + ")"
    }
  }

  /**
   * Unlike Widgets.items, this inner items list is non-null, and alias is required.
   */
  public data class Item(
    public val items: List<Item1>,
    public val alias: WidgetAlias,
  )

  public data class Item1(
    public val __typename: String,
    public val productSummaryFragment: ProductSummaryFragment,
  )
}
