/*
 * Describes the getAliasFromXmlId query. A ProductSearch input goes out as the single variable
 * search, and the reply is parsed into Data: a products object whose items carry only an alias. An
 * empty items array in the reply parses to an empty list.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.GetAliasFromXmlIdQuery_ResponseAdapter
import ru.dratevik.app.adapter.GetAliasFromXmlIdQuery_VariablesAdapter
import ru.dratevik.app.type.ProductSearch

data class GetAliasFromXmlIdQuery(
  val search: ProductSearch,
) : Query<GetAliasFromXmlIdQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    GetAliasFromXmlIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> = GetAliasFromXmlIdQuery_ResponseAdapter.Data.obj(false)

  data class Data(
    val products: Products,
  ) : Query.Data

  data class Products(
    val items: List<Item>,
  )

  /**
   * alias is non-null, so a reply item whose alias is null fails to parse instead of producing a
   * null.
   */
  data class Item(
    val alias: String,
  )

  companion object {
    const val OPERATION_ID: String = "e1975ffb2a96c303dc51bf10f3b9173882c2abd4f530d133a284f8d57607b62d"

    /**
     * trimMargin strips the indentation and the leading bar, and drops the blank first and last
     * lines, which leaves the one-line document text.
     */
    val OPERATION_DOCUMENT: String =
        """
        |query getAliasFromXmlId(${'$'}search: ProductSearch!) { products(search: ${'$'}search) { items { alias } } }
        """.trimMargin()

    const val OPERATION_NAME: String = "getAliasFromXmlId"
  }
}
