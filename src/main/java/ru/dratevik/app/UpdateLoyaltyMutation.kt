/*
 * Sends the updateLoyalty mutation, which passes a LoyaltyType as the type argument of
 * updateLoyaltyProgram and receives a single Boolean. Unlike the profile mutations, it writes its
 * one variable itself in serializeVariables rather than through a variables adapter. adapter()
 * then reads the reply into Data.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.UpdateLoyaltyMutation_ResponseAdapter
import ru.dratevik.app.type.LoyaltyType
import ru.dratevik.app.type.adapter.LoyaltyType_ResponseAdapter

data class UpdateLoyaltyMutation(
  val loyaltyType: LoyaltyType
) : Mutation<UpdateLoyaltyMutation.Data> {
  override fun id(): String = "b5036c8f2f27677fe66e50f09bbb9c6efa312ddc46530d503fe94288ac31c960"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    // The JSON key must match the $loyaltyType variable in OPERATION_DOCUMENT, not the argument
    // name type. The enum value is then written through its response adapter.
    writer.name("loyaltyType")
    LoyaltyType_ResponseAdapter.toJson(writer, customScalarAdapters, loyaltyType)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Mutation.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> = UpdateLoyaltyMutation_ResponseAdapter.Data.obj(false)

  data class Data(
    val updateLoyaltyProgram: Boolean
  ) : Mutation.Data

  companion object {
    val OPERATION_DOCUMENT: String =
        "mutation updateLoyalty(\$loyaltyType: LoyaltyType!) { updateLoyaltyProgram(type: \$loyaltyType) }"

    val OPERATION_NAME: String = "updateLoyalty"
  }
}
