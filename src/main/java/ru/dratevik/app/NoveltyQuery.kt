/*
 * Builds a GraphQL query that takes one region ID and fetches a list of product summaries.
 * serializeVariables hands this instance to the variables adapter to write regionID. adapter()
 * parses the reply into Data, then Novelty, then a list of Item. Each Item keeps the returned
 * __typename and a ProductSummaryFragment holding the product fields chosen by that fragment. All
 * result classes compare by value.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.`NoveltyQuery_ResponseAdapter$Data`
import ru.dratevik.app.adapter.NoveltyQuery_VariablesAdapter
import ru.dratevik.app.fragment.ProductSummaryFragment

class NoveltyQuery(
  public val regionID: String,
) : Query<NoveltyQuery.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    NoveltyQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  /**
   * The response parser does not depend on regionID, so every instance of this query shares the
   * same adapter.
   */
  public override fun adapter(): ObjectAdapter<Data> = `NoveltyQuery_ResponseAdapter$Data`.obj(false)

  override fun equals(other: Any?): Boolean = this === other || (other is NoveltyQuery &&
    regionID == other.regionID)

  override fun hashCode(): Int = regionID.hashCode()

  override fun toString(): String = "NoveltyQuery(regionID=${ regionID })"

  /**
   * Продукты новинки региона
   */
  public class Data(
    public val novelty: Novelty,
  ) : Query.Data {
    override fun equals(other: Any?): Boolean = this === other || (other is Data &&
      novelty == other.novelty)

    override fun hashCode(): Int = novelty.hashCode()

    override fun toString(): String = "Data(novelty=$novelty)"
  }

  /**
   * Списки новинок
   */
  public class Novelty(
    public val items: List<Item>,
  ) {
    /**
     * Items compare as an ordered list, so the same products in a different order make two Novelty
     * values unequal.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is Novelty &&
      items == other.items)

    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String = "Novelty(items=$items)"
  }

  public class Item(
    public val __typename: String,
    public val productSummaryFragment: ProductSummaryFragment,
  ) {
    /**
     * __typename takes part in equality, so identical fragment data under different concrete types
     * is unequal.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is Item &&
      __typename == other.__typename &&
      productSummaryFragment == other.productSummaryFragment)

    /**
     * Combines __typename and the fragment in the same order as equals, so equal items always hash
     * alike.
     */
    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + productSummaryFragment.hashCode()
      return result
    }

    override fun toString(): String = "Item(__typename=$__typename, productSummaryFragment=$productSummaryFragment)"
  }

  public companion object {
    public val OPERATION_ID: String =
        "cb6089c278dfba5a92146cb7c1d826543422aec66b4707b740593225fe56f86f"

    /**
     * The document carries the ProductSummaryFragment definition and BadgeProductFragment, which
     * it spreads for badges. Without them the server could not resolve the fragment spreads.
     */
    public val OPERATION_DOCUMENT: String =
        "query novelty(\$regionID: ID!) { novelty(regionID: \$regionID) { items { __typename ...ProductSummaryFragment } } }  fragment BadgeProductFragment on ProductBadge { type title description src color }  fragment ProductSummaryFragment on ProductSummary { id name price priceOld lastPrice priceTypeID maxQuantity discount isFavorite image alias priceTypeID expirationDate hasOnlyBookingPrices pickupDate deliveryDate producer availableForBooking availableForOrder rating mnn reviewsCount isAdv badges { __typename ...BadgeProductFragment } warning isBundle bundleItemsSimple { id quantity shortName } prices { priceTypeID hasPrefix price priceOld discount maxQuantity dateExpired dateExpiredOpened isExpirating } url selectedProductType category { path } }"

    public val OPERATION_NAME: String = "novelty"
  }
}
