/*
 * Describes the cartPharmacyMap query, which loads points for the order map, each either a
 * pharmacy pickup point or a cluster, together with a total and the pickup filter settings. The
 * variables adapter writes the search input, and the response adapter parses the reply into Data,
 * choosing for each item which fragment to fill from its __typename.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.CartPharmacyMapQuery_ResponseAdapter
import ru.dratevik.app.adapter.CartPharmacyMapQuery_VariablesAdapter
import ru.dratevik.app.fragment.FilterPickup
import ru.dratevik.app.fragment.ItemPharmacyMap
import ru.dratevik.app.fragment.ItemPharmacyMapCluster
import ru.dratevik.app.type.CartPharmacyMapInput

/**
 * Список аптек для Карты для заказа
 */
data class CartPharmacyMapQuery(
  val search: CartPharmacyMapInput,
) : Query<CartPharmacyMapQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  /**
   * Passing false builds the object adapter without buffering the JSON first.
   */
  override fun adapter(): ObjectAdapter<Data> = CartPharmacyMapQuery_ResponseAdapter.Data.obj(
      false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    CartPharmacyMapQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  data class Data(
    val cartPharmacyMap: CartPharmacyMap,
  ) : Query.Data

  /**
   * filters is nullable here, unlike in the list query, so the map reply may come without filter
   * settings.
   */
  data class CartPharmacyMap(
    val items: List<Item>,
    val total: Int,
    val filters: Filters?,
  )

  data class Filters(
    val __typename: String,
    val filterPickup: FilterPickup,
  )

  /**
   * Each item fills at most one of the two fragment fields: itemPharmacyMap when __typename is
   * PickupStorePoint, or itemPharmacyMapCluster when it is Cluster; for any other type both stay
   * null.
   */
  data class Item(
    val __typename: String,
    val itemPharmacyMap: ItemPharmacyMap?,
    val itemPharmacyMapCluster: ItemPharmacyMapCluster?,
  )

  companion object {
    const val OPERATION_ID: String =
        "d142c504bf9033d15bd10d258c94b1e22a1ad2a4a41a68a4bc4459aba0c582e8"

    const val OPERATION_NAME: String = "cartPharmacyMap"

    /**
     * The FilterPickup text here matches the list query's, and each document keeps its own copy,
     * so a change to that fragment needs both edited.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query cartPharmacyMap(${'$'}search: CartPharmacyMapInput!) { cartPharmacyMap(search: ${'$'}search) { items { __typename ...ItemPharmacyMap ...itemPharmacyMapCluster } total filters { __typename ...FilterPickup } } }  fragment ItemPharmacyMap on PickupStorePoint { pharmacy { id lat long isFavorite isDoublePoints isDratevik } availableProduct }  fragment itemPharmacyMapCluster on Cluster { id lat long count }  fragment FilterPickup on FiltersConfig { options { id title type available } toggles { id title } ranges { id title min max } }"
  }
}
