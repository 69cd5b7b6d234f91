/*
 * Wraps a single-field Apollo query that asks whether a phone number is registered. The phone
 * variable is serialized by the variables adapter, and the query text comes from
 * OPERATION_DOCUMENT. The response is parsed into Data, which holds one non-null Boolean.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.RegisteredInfoQuery_ResponseAdapter_Data
import ru.dratevik.app.adapter.RegisteredInfoQuery_VariablesAdapter

data class RegisteredInfoQuery(
  val phone: String
) : Query<RegisteredInfoQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> = RegisteredInfoQuery_ResponseAdapter_Data.obj(false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = RegisteredInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)

  /**
   * isRegistered is non-null, so a reply carrying null for it cannot be represented here. The
   * answer a caller sees is always either true or false.
   */
  data class Data(
    val isRegistered: Boolean
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String =
        "65c47a99285666b147c8982bc90d6530bded1b4c5dbc14c770aed105464a8086"

    val OPERATION_DOCUMENT: String =
        "query RegisteredInfo(\$phone: String!) { isRegistered(phone: \$phone) }"

    const val OPERATION_NAME: String = "RegisteredInfo"
  }
}
