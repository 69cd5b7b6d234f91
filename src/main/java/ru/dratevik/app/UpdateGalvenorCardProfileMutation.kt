/*
 * Wraps the updateProfile GraphQL mutation so an Apollo client can send an UpdateProfile input and
 * read back only the loyalty program. Apollo calls serializeVariables to write the update
 * argument, sends OPERATION_DOCUMENT under OPERATION_NAME, and then parses the reply with
 * adapter() into Data. In Data, updateProfile holds a LoyaltyProgram that carries __typename and
 * the LoyaltyProgramFragment fields.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.UpdateGalvenorCardProfileMutation_ResponseAdapter
import ru.dratevik.app.adapter.UpdateGalvenorCardProfileMutation_VariablesAdapter
import ru.dratevik.app.fragment.LoyaltyProgramFragment

data class UpdateGalvenorCardProfileMutation(
  val update: ru.dratevik.app.type.UpdateProfile
) : Mutation<UpdateGalvenorCardProfileMutation.Data> {
  /**
   * Identifier Apollo can send in place of the full document text when persisted queries are in
   * use.
   */
  override fun id(): String = "31bfcbcd1b0d1e16d38504d182289dfa4eb8e3eafec490436c7faca3d22139ed"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    UpdateGalvenorCardProfileMutation_VariablesAdapter
        .toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Mutation.type
  ).build()

  /**
   * obj(false) wraps the generated Data adapter without buffering the incoming JSON object.
   */
  override fun adapter(): ObjectAdapter<Data> = UpdateGalvenorCardProfileMutation_ResponseAdapter.Data.obj(false)

  data class Data(
    val updateProfile: UpdateProfile
  ) : Mutation.Data

  /**
   * Обновление анкеты пользователя
   */
  data class UpdateProfile(
    val loyaltyProgram: LoyaltyProgram
  )

  /**
   * Программы лояльности
   */
  data class LoyaltyProgram(
    val __typename: String,
    val loyaltyProgramFragment: LoyaltyProgramFragment
  )

  companion object {
    /**
     * Besides LoyaltyProgramFragment, the document defines the LoyaltyInfoFragment and
     * BalanceFragment it spreads. GraphQL rejects a spread whose fragment is not defined in the
     * same document, so dropping any of these definitions makes the document invalid.
     */
    val OPERATION_DOCUMENT: String =
        "mutation updateGalvenorCardProfile(\$update: UpdateProfile!) { updateProfile(update: \$update) { loyaltyProgram { __typename ...LoyaltyProgramFragment } } }  fragment LoyaltyInfoFragment on LoyaltyProgramInfo { type cards { loyalty type status number } points }  fragment BalanceFragment on Balance { type icon title points pointsEvents { type date points } tooltip { active text link } }  fragment LoyaltyProgramFragment on LoyaltyProgram { info { __typename ...LoyaltyInfoFragment balances { __typename ...BalanceFragment } summaryBalance { __typename ...BalanceFragment } } }"

    val OPERATION_NAME: String = "updateGalvenorCardProfile"
  }
}
