/*
 * Builds the Apollo query that fetches the city names of one region. An instance carries the
 * regionID variable, and serializeVariables writes it as JSON. document() supplies the query text
 * sent to the server. adapter() parses the reply into the nested Data, Region and CityNames
 * classes, which mirror the selection set field by field.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.RegionQuery_ResponseAdapter_Data
import ru.dratevik.app.adapter.RegionQuery_VariablesAdapter

data class RegionQuery(
  val regionID: String
) : Query<RegionQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> = RegionQuery_ResponseAdapter_Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = RegionQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  data class Data(
    val region: Region
  ) : Query.Data

  /**
   * cityNames is nullable, so a reply whose cityNames is null still parses and callers must handle
   * that case. Data.region, by contrast, is non-null and must always be present.
   */
  data class Region(
    val cityNames: CityNames?
  )

  data class CityNames(
    val p: String
  )

  companion object {
    const val OPERATION_ID: String =
        "bbffb2e6ca6b9a862089a6c44341e6b7c5513091ba1aaa66fd6436e7cb5980b4"

    val OPERATION_DOCUMENT: String =
        "query Region(\$regionID: ID!) { region(regionID: \$regionID) { cityNames { p } } }"

    const val OPERATION_NAME: String = "Region"
  }
}
