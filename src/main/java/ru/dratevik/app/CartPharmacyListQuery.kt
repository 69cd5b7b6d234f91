/*
 * Describes the cartPharmacyList GraphQL query for the Apollo client. The client sends the
 * document, or its id, with the search input written as variables, and the response adapter parses
 * the reply into the nested Data classes below. Because the class is a data class, two queries
 * with equal search inputs are equal.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.CartPharmacyListQuery_ResponseAdapter
import ru.dratevik.app.adapter.CartPharmacyListQuery_VariablesAdapter
import ru.dratevik.app.fragment.FilterPickup
import ru.dratevik.app.fragment.ItemPharmacy
import ru.dratevik.app.type.CartPharmacyListInput

data class CartPharmacyListQuery(
  val search: CartPharmacyListInput,
) : Query<CartPharmacyListQuery.Data> {
  /**
   * Returns a fixed string that is not computed from the document, so editing OPERATION_DOCUMENT
   * does not change this value.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Roots the response at a field named data of the schema's Query type, and the selections of
   * Data are read under it.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  /**
   * The response adapter fills Data from JSON; passing false builds the object adapter without
   * buffering the JSON first.
   */
  override fun adapter(): ObjectAdapter<Data> = CartPharmacyListQuery_ResponseAdapter.Data.obj(
      false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // Only the search argument is written, and its shape comes from CartPharmacyListInput and its
    // adapter.
    CartPharmacyListQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  data class Data(
    val cartPharmacyList: CartPharmacyList,
  ) : Query.Data

  /**
   * total is selected as a separate field from items, so nothing here ties it to items.size.
   */
  data class CartPharmacyList(
    val items: List<Item>,
    val total: Int,
    val filters: Filters,
  )

  data class Item(
    val pharmacy: Pharmacy,
  )

  /**
   * Keeps __typename next to the ItemPharmacy fragment because the document selects __typename
   * before spreading the fragment; the fragment field is non-null here.
   */
  data class Pharmacy(
    val __typename: String,
    val itemPharmacy: ItemPharmacy,
  )

  /**
   * Filter settings come back as the FilterPickup fragment on FiltersConfig, which holds options,
   * toggles and ranges.
   */
  data class Filters(
    val __typename: String,
    val filterPickup: FilterPickup,
  )

  companion object {
    const val OPERATION_ID: String =
        "76f17156c927640690c497b64607253cfb27ee5c66f23a78f019e9823cbb1bca"

    const val OPERATION_NAME: String = "cartPharmacyList"

    /**
     * The document also carries the text of every fragment it spreads, including WorkTimeFragment
     * and WorkingHourFragment, which are reached only through ItemPharmacy.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query cartPharmacyList(${'$'}search: CartPharmacyListInput!) { cartPharmacyList(search: ${'$'}search) { items { pharmacy { __typename ...ItemPharmacy } } total filters { __typename ...FilterPickup } } }  fragment WorkingHourFragment on WorkingHours { name open close }  fragment WorkTimeFragment on Pharmacy { workingHours { __typename ...WorkingHourFragment } humanWorkingHours { time days } }  fragment ItemPharmacy on Pharmacy { __typename id name address isDratevik isFavorite isFromLastOrder isDoublePoints lat long phones ...WorkTimeFragment paymentTypes }  fragment FilterPickup on FiltersConfig { options { id title type available } toggles { id title } ranges { id title min max } }"
  }
}
