/*
 * Describes one GraphQL mutation that adds a pharmacy to favorites, for use with the Apollo
 * runtime. The caller builds it from a pharmacy ID. Apollo calls serializeVariables to write that
 * ID as JSON and sends the document() text or the id() string. It then reads the reply through
 * adapter() into Data, whose single Boolean holds the server's result.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.AddPharmacyToFavoritesMutation_ResponseAdapter
import ru.dratevik.app.adapter.AddPharmacyToFavoritesMutation_VariablesAdapter

data class AddPharmacyToFavoritesMutation(
  val pharmacyId: String
) : Mutation<AddPharmacyToFavoritesMutation.Data> {
  override fun id(): String = "b0b9ee5f01c412d91bb4dfefdbda237f6250350533f5e7a950a2b93ba6baad1c"

  override fun name(): String = "addPharmacyToFavorites"

  override fun document(): String = OPERATION_DOCUMENT

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Mutation.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> = AddPharmacyToFavoritesMutation_ResponseAdapter.Data.obj(false)

  /**
   * Delegates to the variables adapter, which writes pharmacyId under the name that the document's
   * $pharmacyId variable declares.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AddPharmacyToFavoritesMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  data class Data(
    val addPharmacyToFavorite: Boolean
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String =
        "b0b9ee5f01c412d91bb4dfefdbda237f6250350533f5e7a950a2b93ba6baad1c"

    const val OPERATION_DOCUMENT: String =
        "mutation addPharmacyToFavorites(${'$'}pharmacyId: ID!) { addPharmacyToFavorite(pharmacyID: ${'$'}pharmacyId) }"

    const val OPERATION_NAME: String = "addPharmacyToFavorites"
  }
}
