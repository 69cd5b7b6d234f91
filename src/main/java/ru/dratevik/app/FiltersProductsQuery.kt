/*
 * Describes the FiltersProducts GraphQL query for Apollo. The constructor fields become the query
 * variables, serializeVariables hands them to the variables adapter, and adapter() parses the JSON
 * reply into Data. The reply holds one filtersConfig object, whose ranges and lists come through
 * filterConfigFragment. Only regionID and type are required; the other six filters are sent only
 * when set.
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
import ru.dratevik.app.adapter.`FiltersProductsQuery_ResponseAdapter$Data`
import ru.dratevik.app.adapter.FiltersProductsQuery_VariablesAdapter
import ru.dratevik.app.fragment.FilterConfigFragment
import ru.dratevik.app.type.FiltersConfigType

data class FiltersProductsQuery(
  val regionID: String,
  val type: FiltersConfigType,
  val categoryID: Optional<String?> = Optional.Absent,
  val query: Optional<String?> = Optional.Absent,
  val tagCode: Optional<String?> = Optional.Absent,
  val brandCode: Optional<String?> = Optional.Absent,
  val groupCode: Optional<String?> = Optional.Absent,
  val categoryAlias: Optional<String?> = Optional.Absent,
) : Query<FiltersProductsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FiltersProductsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> = `FiltersProductsQuery_ResponseAdapter$Data`.obj(false)

  data class Data(
    val filtersConfig: FiltersConfig,
  ) : Query.Data

  /**
   * __typename is read from the same JSON object as the fragment fields, which the fragment
   * adapter maps into filterConfigFragment.
   */
  data class FiltersConfig(
    val __typename: String,
    val filterConfigFragment: FilterConfigFragment,
  )

  companion object {
    const val OPERATION_ID: String = "748491857a4095755f280bf3ece0ee84597b48403661af3fdebb3e3effd3974e"

    /**
     * The fragment definition follows the query in the same string, because a GraphQL document
     * that spreads a fragment must also define it.
     */
    val OPERATION_DOCUMENT: String =
        "query FiltersProducts(${'$'}regionID: ID!, ${'$'}type: FiltersConfigType!, ${'$'}categoryID: ID, ${'$'}query: String, ${'$'}tagCode: String, ${'$'}brandCode: String, ${'$'}groupCode: String, ${'$'}categoryAlias: String) { filtersConfig(regionID: ${'$'}regionID, type: ${'$'}type, categoryID: ${'$'}categoryID, categoryAlias: ${'$'}categoryAlias, query: ${'$'}query, tagCode: ${'$'}tagCode, brandCode: ${'$'}brandCode, groupCode: ${'$'}groupCode) { __typename ...filterConfigFragment } }  fragment filterConfigFragment on FiltersConfig { ranges { id title min max } lists { id title allowsMultipleSelection searchPlaceholder isSearchEnabled items { id title } } }"

    const val OPERATION_NAME: String = "FiltersProducts"
  }
}
