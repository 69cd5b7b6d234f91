/*
 * Defines the GraphQL operation that fetches a region's category catalog as a tree. The single
 * regionID variable is written by the variables adapter, and the response adapter parses the reply
 * into Data, then Category, then Child through Child5. Below each top-level category, every level
 * holds its typename, the shared category fields gathered through CategoryItemFragment, and the
 * next level down. The nesting depth is fixed by the query text, so the number of child classes
 * must match it.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.GetCatalogQuery_ResponseAdapter
import ru.dratevik.app.adapter.GetCatalogQuery_VariablesAdapter
import ru.dratevik.app.fragment.CategoryItemFragment

/**
 * regionID is the only variable. Being a data class, two queries for the same region are equal and
 * hash alike.
 */
data class GetCatalogQuery(
  val regionID: String,
) : Query<GetCatalogQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
  ) {
    // Writes regionID into the request as the $regionID variable declared in OPERATION_DOCUMENT.
    GetCatalogQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  /**
   * Every parse of the server reply into Data goes through this adapter, so its field layout must
   * match these classes.
   */
  override fun adapter(): ObjectAdapter<Data> = GetCatalogQuery_ResponseAdapter.Data.obj()

  data class Data(
    val categories: List<Category>,
  ) : Query.Data

  data class Category(
    val alias: String,
    val id: String,
    val url: String,
    val name: String,
    val path: String,
    val children: List<Child>,
  )

  /**
   * Each level gets its own class because the document repeats the children selection a fixed
   * number of times. Below the top level, children is nullable. Child5 has no children field, so
   * deeper nodes are never fetched.
   */
  data class Child(
    val __typename: String,
    val children: List<Child1>?,
    val categoryItemFragment: CategoryItemFragment,
  )

  data class Child1(
    val __typename: String,
    val children: List<Child2>?,
    val categoryItemFragment: CategoryItemFragment,
  )

  data class Child2(
    val __typename: String,
    val children: List<Child3>?,
    val categoryItemFragment: CategoryItemFragment,
  )

  data class Child3(
    val __typename: String,
    val children: List<Child4>?,
    val categoryItemFragment: CategoryItemFragment,
  )

  data class Child4(
    val __typename: String,
    val children: List<Child5>?,
    val categoryItemFragment: CategoryItemFragment,
  )

  data class Child5(
    val __typename: String,
    val categoryItemFragment: CategoryItemFragment,
  )

  companion object {
    const val OPERATION_ID: String =
        "1ab64c7a12ead8aaf4e9b6bc14357fcc51bfc6b8d64ba1ad390ba5718e7148be"

    /**
     * The backslashes stop Kotlin string templating, so the literal $regionID reaches the server.
     * The fragment definition is appended after the query.
     */
    const val OPERATION_DOCUMENT: String =
        "query getCatalog(\$regionID: ID!) { categories(regionID: \$regionID) { alias id url name path children { __typename ...CategoryItemFragment children { __typename ...CategoryItemFragment children { __typename ...CategoryItemFragment children { __typename ...CategoryItemFragment children { __typename ...CategoryItemFragment children { __typename ...CategoryItemFragment } } } } } } } }  fragment CategoryItemFragment on Category { alias id name url path }"

    const val OPERATION_NAME: String = "getCatalog"
  }
}
