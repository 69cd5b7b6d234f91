/*
 * Defines the Apollo mutation that registers a client from a RegisterData input and returns a
 * session. serializeVariables writes the data variable, and the server runs OPERATION_DOCUMENT.
 * adapter() then reads the result into Data. Its RegisterClient keeps __typename alongside a
 * SessionFragment that holds the token pair and the user profile fields.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.RegisterUserMutation_ResponseAdapter_Data
import ru.dratevik.app.adapter.RegisterUserMutation_VariablesAdapter
import ru.dratevik.app.fragment.SessionFragment
import ru.dratevik.app.type.RegisterData

data class RegisterUserMutation(
  val `data`: RegisterData
) : Mutation<RegisterUserMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Mutation.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> = RegisterUserMutation_ResponseAdapter_Data.obj(
      false)

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit = RegisterUserMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
      this)

  data class Data(
    val registerClient: RegisterClient
  ) : Mutation.Data

  /**
   * __typename is selected next to the SessionFragment spread in the document, so each
   * RegisterClient carries both the concrete type name and the fragment's fields.
   */
  data class RegisterClient(
    public val __typename: String,
    public val sessionFragment: SessionFragment
  )

  companion object {
    const val OPERATION_ID: String =
        "e5b631482f7237817a1417fea7cddd2aca59470883fd4dfbfc62f27b8d7db49e"

    /**
     * The document must include both fragment definitions after the operation, because
     * SessionFragment in turn spreads sessionUserProfile. Dropping either definition leaves the
     * text with an undefined fragment.
     */
    val OPERATION_DOCUMENT: String =
        "mutation RegisterUser(\$data: RegisterData!) { registerClient(data: \$data) { __typename ...SessionFragment } }  fragment sessionUserProfile on UserProfile { email id name phone isEmployeeModeEnable }  fragment SessionFragment on Session { token { accessToken refreshToken } profile { __typename ...sessionUserProfile } }"

    const val OPERATION_NAME: String = "RegisterUser"
  }
}
