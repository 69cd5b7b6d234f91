/*
 * Asks the server whether a loyalty card number is valid. serializeVariables writes cardNumber
 * through the generated variables adapter. The root field is typed by the schema's Query type
 * rather than Mutation, and adapter() turns the reply into Data with one Boolean.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.ValidateLoyaltyCardQuery_ResponseAdapter
import ru.dratevik.app.adapter.ValidateLoyaltyCardQuery_VariablesAdapter

/**
 * A Query rather than a Mutation. Its only result is the Boolean validateGalvenorCard for the given
 * card number.
 */
data class ValidateLoyaltyCardQuery(
  val cardNumber: String
) : Query<ValidateLoyaltyCardQuery.Data> {
  override fun id(): String = "32ce3fe339ac24ae619a122dfc72e4e72e3b3c0f63520d0fac0310a49f24ad00"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
    ValidateLoyaltyCardQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Query.type
  ).build()

  /**
   * obj(false) wraps the generated Data adapter without buffering the incoming JSON object.
   */
  override fun adapter(): ObjectAdapter<Data> = ValidateLoyaltyCardQuery_ResponseAdapter.Data.obj(false)

  data class Data(
    val validateGalvenorCard: Boolean
  ) : Query.Data

  companion object {
    /**
     * The Kotlin property cardNumber fills the $cardNumber variable, which the document passes on
     * as the number argument of validateGalvenorCard. Renaming either side without the other
     * breaks that link.
     */
    val OPERATION_DOCUMENT: String =
        "query validateLoyaltyCard(\$cardNumber: String!) { validateGalvenorCard(number: \$cardNumber) }"

    val OPERATION_NAME: String = "validateLoyaltyCard"
  }
}
