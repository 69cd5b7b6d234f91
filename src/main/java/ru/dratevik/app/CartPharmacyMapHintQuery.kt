/*
 * Describes the cartPharmacyMapHint query, which asks cartPharmacyMap for items and reads only the
 * ItemHint fields of each: pharmacy id, coordinates, name and address, plus availableProduct. It
 * uses the same CartPharmacyMapInput and root field as the map query but selects no total or
 * filters. Variables go out through the variables adapter, and the response adapter parses the
 * reply into Data.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.CartPharmacyMapHintQuery_ResponseAdapter
import ru.dratevik.app.adapter.CartPharmacyMapHintQuery_VariablesAdapter
import ru.dratevik.app.fragment.ItemHint
import ru.dratevik.app.type.CartPharmacyMapInput

/**
 * Список аптек для Карты для заказа
 */
data class CartPharmacyMapHintQuery(
  val search: CartPharmacyMapInput,
) : Query<CartPharmacyMapHintQuery.Data> {
  /**
   * Returns this query's own fixed id, which differs from the map query's even though both read
   * cartPharmacyMap.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> = CartPharmacyMapHintQuery_ResponseAdapter.Data.obj(
      false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    CartPharmacyMapHintQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  data class Data(
    val cartPharmacyMap: CartPharmacyMap,
  ) : Query.Data

  data class CartPharmacyMap(
    val items: List<Item>,
  )

  /**
   * itemHint is null when an item's __typename is not PickupStorePoint, since ItemHint applies
   * only to that type, so check it before use.
   */
  data class Item(
    val __typename: String,
    val itemHint: ItemHint?,
  )

  companion object {
    const val OPERATION_ID: String =
        "14363d59b423dc76b4233d1b38b501a5f6753ad72eb04fada16fce5d05aff2a6"

    const val OPERATION_NAME: String = "cartPharmacyMapHint"

    /**
     * The operation is named cartPharmacyMapHint while the field it reads is cartPharmacyMap, so
     * the name alone does not identify the field.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query cartPharmacyMapHint(${'$'}search: CartPharmacyMapInput!) { cartPharmacyMap(search: ${'$'}search) { items { __typename ...ItemHint } } }  fragment ItemHint on PickupStorePoint { pharmacy { id lat long name address } availableProduct }"
  }
}
