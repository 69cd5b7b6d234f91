/*
 * Describes the GraphQL query that fetches the personalProducts list for one region, with optional
 * sorting. The instance carries sort and regionID, and serializeVariables writes them as $sort and
 * $regionID. adapter() parses the reply into Data, then PersonalProducts, which holds a nullable
 * list of Item. Each Item pairs __typename with a ProductSummaryFragment, whose badges are
 * expanded through BadgeProductFragment. The classes only hold, compare, hash and print values.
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
import ru.dratevik.app.adapter.PersonalProductsQuery_ResponseAdapter_Data
import ru.dratevik.app.adapter.PersonalProductsQuery_VariablesAdapter
import ru.dratevik.app.fragment.ProductSummaryFragment
import ru.dratevik.app.type.ProductsSort

/**
 * sort is a plain Optional, so callers may pass Optional.Absent as well as a present value or
 * null. regionID is a required String bound to the non-null $regionID: ID!.
 */
data class PersonalProductsQuery(
  val sort: Optional<ProductsSort?>,
  val regionID: String,
) : Query<PersonalProductsQuery.Data> {
  override fun document(): String =
      OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  /**
   * Unbuffered object adapter, as in the other queries; the parsed result is always a Data
   * instance.
   */
  override fun adapter(): ObjectAdapter<Data> = PersonalProductsQuery_ResponseAdapter_Data.obj(
      false)

  /**
   * The expression body returns Unit and only delegates to the variables adapter, passing this
   * query so it can read sort and regionID.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = PersonalProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  data class Data(
    val personalProducts: PersonalProducts,
  ) : Query.Data {
    override fun toString(): String = "Data(personalProducts=$personalProducts)"

    override fun equals(personalProducts: Any?): Boolean {
      if (this === personalProducts) return true
      if (personalProducts !is Data) return false
      if (this.personalProducts != personalProducts.personalProducts) return false
      return true
    }

    override fun hashCode(): Int = this.personalProducts.hashCode()
  }

  data class Item(
    val __typename: String,
    val productSummaryFragment: ProductSummaryFragment,
  ) {
    override fun toString(): String =
        "Item(__typename=$__typename, productSummaryFragment=$productSummaryFragment)"

    override fun equals(personalProducts: Any?): Boolean {
      if (this === personalProducts) return true
      if (personalProducts !is Item) return false
      if (this.__typename != personalProducts.__typename) return false
      if (this.productSummaryFragment != personalProducts.productSummaryFragment) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // If the __typename hash is 5 and the fragment hash is 7, the result is 31*5+7 = 162.
      result = 31 * result + productSummaryFragment.hashCode()
      return result
    }
  }

  /**
   * items is nullable, so a null list and an empty list are distinct values: equals treats
   * PersonalProducts(null) and PersonalProducts(emptyList()) as unequal.
   */
  data class PersonalProducts(
    val items: List<Item>?,
  ) {
    override fun toString(): String = "PersonalProducts(items=$items)"

    override fun equals(personalProducts: Any?): Boolean {
      if (this === personalProducts) return true
      if (personalProducts !is PersonalProducts) return false
      if (this.items != personalProducts.items) return false
      return true
    }

    /**
     * On a nullable receiver, Kotlin's Any?.hashCode() returns 0 for null. PersonalProducts(null)
     * therefore hashes to 0, while PersonalProducts(emptyList()) hashes to 1.
     */
    override fun hashCode(): Int = this.items.hashCode()
  }

  companion object {
    const val OPERATION_ID: String =
        "eaa34c67c73bbf93362718743f6b55f576a54e26b1c1b36dfd5325515031f1e0"

    val OPERATION_NAME: String = "PersonalProducts"

    /**
     * The document declares $sort without "!" and $regionID with it. ProductSummaryFragment
     * spreads BadgeProductFragment, so both fragment definitions must remain in this string.
     */
    val OPERATION_DOCUMENT: String = "query PersonalProducts(\$sort: ProductsSort, \$regionID: ID!) { personalProducts(sort: \$sort, regionID: \$regionID) { items { __typename ...ProductSummaryFragment } } }  fragment BadgeProductFragment on ProductBadge { type title description src color }  fragment ProductSummaryFragment on ProductSummary { id name price priceOld lastPrice priceTypeID maxQuantity discount isFavorite image alias priceTypeID expirationDate hasOnlyBookingPrices pickupDate deliveryDate producer availableForBooking availableForOrder rating mnn reviewsCount isAdv badges { __typename ...BadgeProductFragment } warning isBundle bundleItemsSimple { id quantity shortName } prices { priceTypeID hasPrefix price priceOld discount maxQuantity dateExpired dateExpiredOpened isExpirating } url selectedProductType category { path } }"
  }
}
