/*
 * Builds the suggestAddress GraphQL query, which sends a region ID and a free-text query and
 * receives a list of address suggestions. serializeVariables writes both constructor values as the
 * $regionID and $query variables. Each list element carries its __typename plus the fields of the
 * suggestAddress fragment on AddressSuggestion.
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
import ru.dratevik.app.adapter.SuggestAddressQuery_ResponseAdapter
import ru.dratevik.app.adapter.SuggestAddressQuery_VariablesAdapter

@Suppress("DEPRECATION")
class SuggestAddressQuery(
  val regionID: String,
  val query: String,
) : Query<SuggestAddressQuery.Data> {
  override fun name(): String = "suggestAddress"

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> = SuggestAddressQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SuggestAddressQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The list is non-null, so a response where suggestAddress is null cannot be parsed into Data.
   */
  data class Data(
    val suggestAddress: List<SuggestAddress>,
  ) : Query.Data

  /**
   * This nested class has the same simple name as the fragment class, so the property type is
   * written with its full package to refer to the fragment.
   */
  data class SuggestAddress(
    val __typename: String,
    val suggestAddress: ru.dratevik.app.fragment.SuggestAddress,
  )

  companion object {
    const val OPERATION_ID: String =
        "fc4aeaf737de59dade07116adf3a83b7d5d2d2b41c6e5e41636116f51e6d707f"

    /**
     * The fragment definition follows the query because GraphQL requires every spread fragment to
     * be defined in the same document.
     */
    val OPERATION_DOCUMENT: String =
        "query suggestAddress(\$regionID: ID!, \$query: String!) { suggestAddress(regionID: \$regionID, query: \$query) { __typename ...suggestAddress } }  fragment suggestAddress on AddressSuggestion { formattedAddress street houseNumber suburb postcode state stateCode stateDistrict country city }"
  }
}
