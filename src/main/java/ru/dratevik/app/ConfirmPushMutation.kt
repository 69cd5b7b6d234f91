/*
 * Describes the ConfirmPush GraphQL mutation, which sends one ID and reads back the Boolean result
 * of confirmPushReceipt. serializeVariables writes the id property as $id, and adapter() reads
 * that single field into Data.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter

import ru.dratevik.app.adapter.`ConfirmPushMutation_ResponseAdapter$Data`
import ru.dratevik.app.adapter.ConfirmPushMutation_VariablesAdapter

/**
 * The id property and the id() method both exist here. The property is the variable value sent as
 * $id, while id() returns OPERATION_ID.
 */
public data class ConfirmPushMutation(
  public val id: String,
) : Mutation<ConfirmPushMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ConfirmPushMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Mutation.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> = `ConfirmPushMutation_ResponseAdapter$Data`.obj(false)

  public data class Data(
    public val confirmPushReceipt: Boolean,
  ) : Mutation.Data

  public companion object {
    public const val OPERATION_ID: String =
        "3808c0c97eb81853facbe5b58f60f33c6d188f9c479c3501af188ca6dab1ae27"

    public const val OPERATION_DOCUMENT: String =
        "mutation ConfirmPush(\$id: ID!) { confirmPushReceipt(id: \$id) }"

    public const val OPERATION_NAME: String = "ConfirmPush"
  }
}
