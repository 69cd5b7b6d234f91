/*
 * Describes the CartPharmacies GraphQL query for the Apollo client. The query object carries one
 * search input and returns its operation text, name and id from the companion object. It passes
 * variable writing and response reading to the two adapter objects. The nested data classes mirror
 * the document's selection: Data holds cartPharmacies, which splits into map items (points or
 * clusters), list items (pharmacies) and filters. Each class overrides equals and hashCode over
 * the same fields, so equal responses hash alike.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.CartPharmaciesQuery_ResponseAdapter
import ru.dratevik.app.adapter.CartPharmaciesQuery_VariablesAdapter
import ru.dratevik.app.fragment.FilterPickup
import ru.dratevik.app.fragment.ItemPharmacy
import ru.dratevik.app.fragment.ItemPharmacyMap
import ru.dratevik.app.fragment.ItemPharmacyMapCluster
import ru.dratevik.app.type.CartPharmaciesSearchInput

/**
 * The document declares one variable, $search, of non-null type CartPharmaciesSearchInput, which
 * matches this non-null property.
 */
data class CartPharmaciesQuery(
  val search: CartPharmaciesSearchInput
) : Query<CartPharmaciesQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID string, not text derived from the document at call time.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The adapter receives the whole query object, and search is its only property.
    CartPharmaciesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The root is a field named "data" typed as the schema's Query type, which Data corresponds to.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  /**
   * obj() wraps the Data response adapter as an ObjectAdapter, and a new wrapper is built on each
   * call.
   */
  override fun adapter(): ObjectAdapter<Data> = CartPharmaciesQuery_ResponseAdapter.Data.obj()

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Exact runtime classes are compared, so an instance of any other class is never equal, even
    // if it holds the same search.
    if (other == null || this::class != other::class) return false

    other as CartPharmaciesQuery

    return (this.search == other.search)
  }

  /**
   * The hash uses only search, the same single field equals compares.
   */
  override fun hashCode(): Int = search.hashCode()

  data class Data(
    val cartPharmacies: CartPharmacies
  ) : Query.Data

  /**
   * Within this class, Map and List name the nested types below and shadow the Kotlin collections,
   * so item lists are typed as kotlin.collections.List.
   */
  data class CartPharmacies(
    val map: Map,
    val list: List,
    val filters: Filters
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as CartPharmacies

      return (this.map == other.map)
          && (this.list == other.list)
          && (this.filters == other.filters)
    }

    /**
     * Each field folds in as result = 31 * result + next, with Int overflow wrapping silently; the
     * order must match equals only in field set, not sequence.
     */
    override fun hashCode(): Int {
      var result = map.hashCode()
      result = 31 * result + list.hashCode()
      result = 31 * result + filters.hashCode()
      return result
    }
  }

  /**
   * total arrives as its own response field, and nothing here checks it against items.size.
   */
  data class Map(
    val total: Int,
    val items: kotlin.collections.List<Item>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as Map

      return (this.total == other.total)
          && (this.items == other.items)
    }

    override fun hashCode(): Int {
      // Int.hashCode() is the value itself, so total = 3 with an items hash h gives 31 * 3 + h =
      // 93 + h.
      var result = total.hashCode()
      result = 31 * result + items.hashCode()
      return result
    }
  }

  /**
   * Each Item1 wraps one pharmacy selected with the ItemPharmacy fragment.
   */
  data class List(
    val total: Int,
    val items: kotlin.collections.List<Item1>
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as List

      return (this.total == other.total)
          && (this.items == other.items)
    }

    override fun hashCode(): Int {
      var result = total.hashCode()
      result = 31 * result + items.hashCode()
      return result
    }
  }

  /**
   * The document selects __typename next to the FilterPickup spread, and filterPickup is non-null.
   */
  data class Filters(
    val __typename: String,
    val filterPickup: FilterPickup
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as Filters

      return (this.__typename == other.__typename)
          && (this.filterPickup == other.filterPickup)
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + filterPickup.hashCode()
      return result
    }
  }

  /**
   * RU: Объект для карты
   * EN: Object for map
   */
  data class Item(
    val __typename: String,
    val itemPharmacyMap: ItemPharmacyMap?,
    val itemPharmacyMapCluster: ItemPharmacyMapCluster?
  ) {
    /**
     * Both fragment fields are nullable because the document spreads ItemPharmacyMap only on
     * PickupStorePoint and itemPharmacyMapCluster only on Cluster.
     */
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as Item

      return (this.__typename == other.__typename)
          && (this.itemPharmacyMap == other.itemPharmacyMap)
          && (this.itemPharmacyMapCluster == other.itemPharmacyMapCluster)
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      // A null fragment adds 0, so an item holding only a cluster with hash c hashes as 31 * (31 *
      // t + 0) + c, where t is the __typename hash.
      result = 31 * result + (itemPharmacyMap?.hashCode() ?: 0)
      result = 31 * result + (itemPharmacyMapCluster?.hashCode() ?: 0)
      return result
    }
  }

  /**
   * RU: Объект для списка
   * EN: Object for list
   */
  data class Item1(
    val pharmacy: Pharmacy
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as Item1

      return (this.pharmacy == other.pharmacy)
    }

    override fun hashCode(): Int = pharmacy.hashCode()
  }

  data class Pharmacy(
    val __typename: String,
    val itemPharmacy: ItemPharmacy
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as Pharmacy

      return (this.__typename == other.__typename)
          && (this.itemPharmacy == other.itemPharmacy)
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + itemPharmacy.hashCode()
      return result
    }
  }

  companion object {
    /**
     * Besides the query, the text defines every fragment it uses, including WorkingHourFragment
     * and WorkTimeFragment, which are reached only through ItemPharmacy. Editing a selection here
     * requires the matching Kotlin fields and adapters to change with it.
     */
    val OPERATION_DOCUMENT: String =
      "query CartPharmacies(\$search: CartPharmaciesSearchInput!) { cartPharmacies(search: \$search) { map { total items { __typename ...ItemPharmacyMap ...itemPharmacyMapCluster } } list { total items { pharmacy { __typename ...ItemPharmacy } } } filters { __typename ...FilterPickup } } }  fragment ItemPharmacyMap on PickupStorePoint { pharmacy { id lat long isFavorite isDoublePoints isDratevik } availableProduct }  fragment itemPharmacyMapCluster on Cluster { id lat long count }  fragment WorkingHourFragment on WorkingHours { name open close }  fragment WorkTimeFragment on Pharmacy { workingHours { __typename ...WorkingHourFragment } humanWorkingHours { time days } }  fragment ItemPharmacy on Pharmacy { __typename id name address isDratevik isFavorite isFromLastOrder isDoublePoints lat long phones ...WorkTimeFragment paymentTypes }  fragment FilterPickup on FiltersConfig { options { id title type available } toggles { id title } ranges { id title min max } }"

    /**
     * Fixed identifier returned by id(); it is kept as an opaque string.
     */
    val OPERATION_ID: String = "1e8fb003890e316031db7036ab6cb106984ff6f4237663eb6786d0ac8fce637d"

    val OPERATION_NAME: String = "CartPharmacies"
  }
}
