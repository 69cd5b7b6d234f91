/*
 * Defines the GraphQL mutation that sends a refresh token and reads back an access token and a
 * refresh token. The variables adapter writes the caller's refreshToken as the non-null
 * $refreshToken variable. The response adapter parses the reply into Data, whose refreshToken
 * object holds accessToken and refreshToken strings. Because this is a mutation, rootField is
 * typed with the schema Mutation type instead of Query.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.RefreshTokenMutation_ResponseAdapter
import ru.dratevik.app.adapter.RefreshTokenMutation_VariablesAdapter

public class RefreshTokenMutation(
  public val refreshToken: String,
) : Mutation<RefreshTokenMutation.Data> {
  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun id(): String = OPERATION_ID

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RefreshTokenMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Mutation.type
  ).build()

  public override fun adapter(): ObjectAdapter<Data> =
      RefreshTokenMutation_ResponseAdapter.Data.obj()

  /**
   * Two mutation instances are equal exactly when their input token strings are equal, since the
   * class holds no other state.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false

    other as RefreshTokenMutation

    return refreshToken == other.refreshToken
  }

  public override fun hashCode(): Int = refreshToken.hashCode()

  public override fun toString(): String = "RefreshTokenMutation(refreshToken=$refreshToken)"

  /**
   * The name refreshToken appears at three levels: the mutation's property is the input string,
   * this property is the returned object, and RefreshToken.refreshToken is a string inside that
   * object.
   */
  public data class Data(
    public val refreshToken: RefreshToken,
  ) : Mutation.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as Data

      return refreshToken == other.refreshToken
    }

    public override fun hashCode(): Int = refreshToken.hashCode()

    public override fun toString(): String = "Data(refreshToken=$refreshToken)"
  }

  /**
   * Both fields are non-null strings, so a reply lacking either one cannot be represented by this
   * class.
   */
  public data class RefreshToken(
    public val accessToken: String,
    public val refreshToken: String,
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || this::class != other::class) return false

      other as RefreshToken

      if (accessToken != other.accessToken) return false
      if (refreshToken != other.refreshToken) return false

      return true
    }

    /**
     * Starts from accessToken's hash and folds in refreshToken's, so hashes of 2 and 7 give 31 * 2
     * + 7 = 69.
     */
    public override fun hashCode(): Int {
      var result = accessToken.hashCode()
      result = 31 * result + refreshToken.hashCode()
      return result
    }

    public override fun toString(): String = "RefreshToken(accessToken=$accessToken," +
        " refreshToken=$refreshToken)"
  }

  public companion object {
    public const val OPERATION_ID: String =
        "b3a26e3cf2616e3ddb2bc972e752f0f1284099a377db963d783547a259a96818"

    public val OPERATION_DOCUMENT: String
      get() = "mutation RefreshToken(\$refreshToken: String!) { refreshToken(refreshToken: \$refreshToken) { accessToken refreshToken } }"

    public const val OPERATION_NAME: String = "RefreshToken"
  }
}
