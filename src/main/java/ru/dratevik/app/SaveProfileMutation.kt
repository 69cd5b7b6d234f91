/*
 * Sends the Apollo mutation that updates the user's profile from an UpdateProfile input and reads
 * back the saved name. The update variable is written by SaveProfileMutation_VariablesAdapter. The
 * result is parsed into Data, which holds the nested UpdateProfile class.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.`SaveProfileMutation_ResponseAdapter$Data`
import ru.dratevik.app.adapter.SaveProfileMutation_VariablesAdapter

/**
 * The input type is written with its full package because the nested result class UpdateProfile
 * below shares the simple name. Without the package, that nested class would be the one resolved
 * here.
 */
data class SaveProfileMutation(
  val update: ru.dratevik.app.type.UpdateProfile
) : Mutation<SaveProfileMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Mutation.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> = `SaveProfileMutation_ResponseAdapter$Data`.obj(
      false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = SaveProfileMutation_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)

  data class Data(
    val updateProfile: UpdateProfile
  ) : Mutation.Data

  /**
   * Only name is selected in the document, so this is all the mutation returns about the updated
   * profile.
   */
  data class UpdateProfile(
    val name: String
  )

  companion object {
    const val OPERATION_ID: String =
        "3fb18d153762d22d26a637200ec152a96028673a5cc2724c921ae7875a1af164"

    val OPERATION_DOCUMENT: String =
        "mutation saveProfile(\$update: UpdateProfile!) { updateProfile(update: \$update) { name } }"

    const val OPERATION_NAME: String = "saveProfile"
  }
}
