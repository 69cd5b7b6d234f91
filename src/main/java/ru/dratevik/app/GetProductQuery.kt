/*
 * Defines a typed Apollo Kotlin query that fetches one product for a given region ID and slug. The
 * variables adapter writes regionID and slug as request variables. The response adapter parses the
 * reply into the nested Data, Product and helper classes declared here. Fragment spreads in the
 * document are not flattened: each class keeps __typename and holds the spread fragment
 * (ProductSummaryFragment, InstructionsFragment or the Data fragment) as a field of its own. Two
 * query instances are equal and hash alike exactly when both variables match.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.`GetProductQuery_ResponseAdapter$Data`
import ru.dratevik.app.adapter.GetProductQuery_VariablesAdapter
import ru.dratevik.app.fragment.InstructionsFragment
import ru.dratevik.app.fragment.ProductSummaryFragment

class GetProductQuery(
  val regionID: String,
  val slug: String
) : Query<GetProductQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance so the generated adapter can read regionID and slug and write them as the
   * JSON variables that the document's $regionID and $slug refer to.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = GetProductQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)

  /**
   * Describes the response root as a field named data whose type is the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  /**
   * The false argument builds a non-buffered object adapter around the generated Data adapter.
   */
  override fun adapter(): ObjectAdapter<Data> = `GetProductQuery_ResponseAdapter$Data`.obj(false)

  /**
   * Only the two variables take part, so two queries built from the same regionID and slug compare
   * equal regardless of identity.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetProductQuery) return false
    if (regionID != other.regionID) return false
    if (slug != other.slug) return false
    return true
  }

  /**
   * Combines the same two fields that equals uses, keeping hashing consistent with equality; for
   * example, the hash is 31 times regionID's hash plus slug's hash.
   */
  override fun hashCode(): Int {
    var result = regionID.hashCode()
    result = 31 * result + slug.hashCode()
    return result
  }

  override fun toString(): String = "GetProductQuery(regionID=$regionID, slug=$slug)"

  companion object {
    const val OPERATION_ID: String =
        "477c000e83ea9624b8bb49b40f8d1bf6495cdf2e5147a354edec34d45f338d68"

    /**
     * ${'$'} puts a literal dollar sign into the string without starting a Kotlin template. Every
     * fragment the query spreads is defined inline after the operation. Analogs are always
     * requested as page 1 with 16 items per page.
     */
    val OPERATION_DOCUMENT: String =
        "query getProduct(${'$'}regionID: ID!, ${'$'}slug: ID!) { product(regionID: ${'$'}regionID, slug: ${'$'}slug) { __typename ...ProductSummaryFragment bundleItems { __typename ...ProductSummaryFragment instructions { __typename ...InstructionsFragment } } bundles { __typename ...ProductSummaryFragment } sku pictures { url } images { advertiser src erid } producerCountry nameCureForm instructions { __typename ...InstructionsFragment } url analogs(paginator: { page: 1 perPage: 16 } ) { products { __typename ...Data } } tradeForms { code items { id isSelected title alias } title } category { path } } }  fragment BadgeProductFragment on ProductBadge { type title description src color }  fragment ProductSummaryFragment on ProductSummary { id name price priceOld lastPrice priceTypeID maxQuantity discount isFavorite image alias priceTypeID expirationDate hasOnlyBookingPrices pickupDate deliveryDate producer availableForBooking availableForOrder rating mnn reviewsCount isAdv badges { __typename ...BadgeProductFragment } warning isBundle bundleItemsSimple { id quantity shortName } prices { priceTypeID hasPrefix price priceOld discount maxQuantity dateExpired dateExpiredOpened isExpirating } url selectedProductType category { path } }  fragment InstructionsFragment on ProductInstruction { contraIndication dosage formulation indictation interaction overDosage pharmAction shortDesc sideEffect specialInstruction startRegDate storingCondition }  fragment Data on ProductsList { items { __typename ...ProductSummaryFragment } total }"

    const val OPERATION_NAME: String = "getProduct"
  }

  /**
   * The root holds a single non-null product built by the response adapter.
   */
  data class Data(
    val product: Product
  ) : Query.Data

  /**
   * Mirrors the product selection set; the ProductSummaryFragment fields are reached through
   * productSummaryFragment, not as direct properties.
   */
  data class Product(
    val __typename: String,
    val bundleItems: List<BundleItem>?,
    val bundles: List<Bundle>?,
    val sku: String,
    val pictures: List<Picture>?,
    val images: List<Image>,
    val producerCountry: String,
    val nameCureForm: String?,
    val instructions: Instructions1?,
    val url: String,
    val analogs: Analogs,
    val tradeForms: List<TradeForm>?,
    val category: Category,
    val productSummaryFragment: ProductSummaryFragment
  )

  data class BundleItem(
    val __typename: String,
    val instructions: Instructions?,
    val productSummaryFragment: ProductSummaryFragment
  )

  data class Bundle(
    val __typename: String,
    val productSummaryFragment: ProductSummaryFragment
  )

  data class Picture(
    val url: String
  )

  data class Image(
    val advertiser: String?,
    val src: String,
    val erid: String?
  )

  /**
   * Holds the product-level instructions, while Instructions serves bundle items. Both have the
   * same shape but are separate types, so one cannot be passed where the other is expected.
   */
  data class Instructions1(
    val __typename: String,
    val instructionsFragment: InstructionsFragment
  )

  data class Analogs(
    val products: Products
  )

  /**
   * The generated equals still compares items, code and title. Reordering only the hash keeps
   * equal values hashing alike.
   */
  data class TradeForm(
    val items: List<Item>,
    val code: String,
    val title: String
  ) {
    // Hash and text follow the query's field order: code, items, title.
    override fun hashCode(): Int {
      var result = code.hashCode()
      result = 31 * result + items.hashCode()
      result = 31 * result + title.hashCode()
      return result
    }

    override fun toString(): String = "TradeForm(code=$code, items=$items, title=$title)"
  }

  data class Category(
    val path: String
  )

  data class Instructions(
    val __typename: String,
    val instructionsFragment: InstructionsFragment
  )

  /**
   * data holds the Data fragment on ProductsList, which carries the analog items and their total.
   */
  data class Products(
    val __typename: String,
    val data: ru.dratevik.app.fragment.Data
  )

  /**
   * equals comes from the data class over all four properties, which is the same set the custom
   * hashCode combines.
   */
  data class Item(
    val id: String,
    val title: String,
    val alias: String,
    val isSelected: Boolean
  ) {
    // Hash and text follow the query's field order: id, isSelected, title, alias.
    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + isSelected.hashCode()
      result = 31 * result + title.hashCode()
      result = 31 * result + alias.hashCode()
      return result
    }

    override fun toString(): String =
        "Item(id=$id, isSelected=$isSelected, title=$title, alias=$alias)"
  }
}
