/*
 * Builds the seasonSelections GraphQL query, which fetches the season selections for one region
 * given by regionID. serializeVariables writes regionID as the $regionID variable. The response
 * adapter maps the returned JSON onto the data classes below, which follow the selection set field
 * by field because the document uses no fragments. The top-level list can be null, so callers must
 * handle a missing list separately from an empty one.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.SeasonSelectionsQuery_ResponseAdapter
import ru.dratevik.app.adapter.SeasonSelectionsQuery_VariablesAdapter

@Suppress("DEPRECATION")
class SeasonSelectionsQuery(
  val regionID: String,
) : Query<SeasonSelectionsQuery.Data> {
  override fun name(): String = "seasonSelections"

  override fun document(): String = OPERATION_DOCUMENT

  override fun id(): String = OPERATION_ID

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  /**
   * The Data response adapter is wrapped as an object adapter, with false passed as its single
   * argument.
   */
  override fun adapter(): ObjectAdapter<Data> = SeasonSelectionsQuery_ResponseAdapter.Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the query's single variable, regionID, into the request's variables object.
    SeasonSelectionsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class SeasonSelection(
    val advertiserTransition: AdvertiserTransition,
    val alias: String,
    val image: Image,
    val name: String,
    val url: String,
  )

  data class AdvertiserTransition(
    val name: String,
    val erid: String,
  )

  data class Image(
    val url: String,
    val height: Int,
    val width: Int,
    val type: String,
  )

  /**
   * The list is nullable, matching a seasonSelections field that may come back null, while every
   * field inside each selection is non-null.
   */
  data class Data(
    val seasonSelections: List<SeasonSelection>?,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "e30a4b0dc644722dfc74352035b6d0722c0f05d8aa1b83778ee6e06ad7c9604b"

    /**
     * $regionID is declared ID!, so the server requires it; the non-null String property matches
     * that.
     */
    val OPERATION_DOCUMENT: String =
        "query seasonSelections(\$regionID: ID!) { seasonSelections(regionID: \$regionID) { advertiserTransition { name erid } alias image { url height width type } name url } }"
  }
}
