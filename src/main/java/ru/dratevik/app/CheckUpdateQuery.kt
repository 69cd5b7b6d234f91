/*
 * Describes the CheckUpdate GraphQL query, which sends an app version number and returns a
 * CheckForUpdateStatus value. serializeVariables writes version as $version, and adapter() decodes
 * the reply into Data holding checkForUpdate.status.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter

import ru.dratevik.app.adapter.`CheckUpdateQuery_ResponseAdapter$Data`
import ru.dratevik.app.adapter.CheckUpdateQuery_VariablesAdapter
import ru.dratevik.app.type.CheckForUpdateStatus

public data class CheckUpdateQuery(
  public val version: Int,
) : Query<CheckUpdateQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CheckUpdateQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The root field uses the schema's Query type, named in full because the plain name Query refers
   * to Apollo's interface.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> = `CheckUpdateQuery_ResponseAdapter$Data`.obj(false)

  public data class Data(
    public val checkForUpdate: CheckForUpdate,
  ) : Query.Data

  /**
   * status uses the CheckForUpdateStatus type from the type package and is non-null, so a reply
   * must carry it.
   */
  public data class CheckForUpdate(
    public val status: CheckForUpdateStatus,
  )

  public companion object {
    public const val OPERATION_ID: String =
        "0a6d7a781f3a1156dce121ff833b99d4787c125bf43c87ea8f600b77b89d3703"

    public const val OPERATION_DOCUMENT: String =
        "query CheckUpdate(\$version: Int!) { checkForUpdate(version: \$version) { status } }"

    public const val OPERATION_NAME: String = "CheckUpdate"
  }
}
