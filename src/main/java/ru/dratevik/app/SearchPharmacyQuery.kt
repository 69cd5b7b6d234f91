/*
 * Builds the searchPharmacy GraphQL query, which takes a PharmacyListInput and returns a page of
 * pharmacies together with a total count. When the query runs, serializeVariables writes input as
 * the $input variable. The response is read through the Data adapter into nested data classes that
 * follow the selection set in OPERATION_DOCUMENT. Each item keeps its __typename next to the
 * PharmacyMyFragment fields, so changing the document also means changing these classes and their
 * adapters.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.util.ArrayList
import ru.dratevik.app.adapter.`SearchPharmacyQuery_ResponseAdapter$Data`
import ru.dratevik.app.adapter.SearchPharmacyQuery_VariablesAdapter
import ru.dratevik.app.fragment.PharmacyMyFragment
import ru.dratevik.app.type.PharmacyListInput

@Suppress("DEPRECATION")
class SearchPharmacyQuery(
  val input: PharmacyListInput,
) : Query<SearchPharmacyQuery.Data> {
  override fun name(): String = "searchPharmacy"

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  /**
   * Response parsing starts at a root field named "data" whose type is the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  /**
   * The Data response adapter is wrapped as an object adapter, with false passed as its single
   * argument.
   */
  override fun adapter(): ObjectAdapter<Data> = `SearchPharmacyQuery_ResponseAdapter$Data`.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SearchPharmacyQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  data class PharmacyListV2(
    val items: List<Item>,
    val total: Int,
  )

  /**
   * The fragment property is non-null, so the adapter expects every item to match the fragment's
   * Pharmacy type condition.
   */
  data class Item(
    val __typename: String,
    val pharmacyMyFragment: PharmacyMyFragment,
  )

  data class Data(
    val pharmacyListV2: PharmacyListV2,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "947e6b3da2f0d84d9fbd894862fbe4347b95123e3e287731d48be5429e9b1b0d"

    /**
     * GraphQL requires every spread fragment to be defined in the same document, so all three
     * fragments come after the query. PharmacyMyFragment spreads WorkTimeFragment, which in turn
     * spreads WorkingHourFragment. Each \$ keeps Kotlin from reading $input as a string template.
     */
    val OPERATION_DOCUMENT: String =
        "query searchPharmacy(\$input: PharmacyListInput!) { pharmacyListV2(input: \$input) { items { __typename ...PharmacyMyFragment } total } }  fragment WorkingHourFragment on WorkingHours { name open close }  fragment WorkTimeFragment on Pharmacy { workingHours { __typename ...WorkingHourFragment } humanWorkingHours { time days } }  fragment PharmacyMyFragment on Pharmacy { __typename id name address isFavorite isDratevik lat long metro { name } ...WorkTimeFragment paymentTypes }"
  }
}
