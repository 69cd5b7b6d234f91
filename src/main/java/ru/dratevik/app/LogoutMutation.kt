/*
 * Sends a logout mutation that takes no arguments and selects one Boolean field, which the
 * response adapter reads into Data.logout. With no variables, serializeVariables writes nothing
 * and every instance describes the same request.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.`LogoutMutation_ResponseAdapter$Data`

class LogoutMutation() : Mutation<LogoutMutation.Data> {
  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // this operation does not have any variables
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Mutation.type
  ).build()

  public override fun adapter(): ObjectAdapter<Data> = `LogoutMutation_ResponseAdapter$Data`.obj(false)

  /**
   * Every LogoutMutation equals every other. hashCode uses the class object's hash, so all
   * instances share one value and equals and hashCode stay consistent.
   */
  override fun equals(other: Any?): Boolean = this === other || other is LogoutMutation

  override fun hashCode(): Int = LogoutMutation::class.hashCode()

  /**
   * Выход из сессии
   */
  public class Data(
    public val logout: Boolean,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean = this === other || (other is Data &&
      logout == other.logout)

    // Data equality and hashing depend only on the returned Boolean, so there are just two
    // distinct hash values.
    override fun hashCode(): Int = logout.hashCode()

    override fun toString(): String = "Data(logout=$logout)"
  }

  public companion object {
    public val OPERATION_ID: String =
        "a67ecdf293d415f19332a01d4bb12f227a7e21ff1b4b8bc976a5e66f234b28f1"

    /**
     * Selects only the logout field, so Data has a single property and no fragments are involved.
     */
    public val OPERATION_DOCUMENT: String = "mutation logout { logout }"

    public val OPERATION_NAME: String = "logout"
  }
}
