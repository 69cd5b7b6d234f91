/*
 * Sends the verifyEmail mutation, which calls sendVerificationEmail with no arguments and reads
 * back one Boolean.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.VerifyEmailMutation_ResponseAdapter

class VerifyEmailMutation : Mutation<VerifyEmailMutation.Data> {
  override fun id(): String = "9d7fc5d101cfd100f191aa0d8eada6e00add1dcea68507c6e4f11190ee4f49ae"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Nothing is written because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters)
      {
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Mutation.type
  ).build()

  override fun adapter(): ObjectAdapter<Data> = VerifyEmailMutation_ResponseAdapter.Data.obj(false)

  /**
   * The class has no properties, so any two instances describe the same operation. Equality
   * therefore checks for the exact class, and hashCode returns the class's own hash, keeping
   * equals and hashCode consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other.javaClass == VerifyEmailMutation::class.java

  override fun hashCode(): Int = VerifyEmailMutation::class.hashCode()

  data class Data(
    val sendVerificationEmail: Boolean
  ) : Mutation.Data

  companion object {
    val OPERATION_DOCUMENT: String = "mutation verifyEmail { sendVerificationEmail }"

    val OPERATION_NAME: String = "verifyEmail"
  }
}
