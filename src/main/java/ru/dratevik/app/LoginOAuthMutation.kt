/*
 * Builds a GraphQL mutation that logs in through an OAuth provider and reads back a session plus a
 * registration flag. Only the token comes from the caller. oauthProvider is fixed to
 * OAuthProvider.yandex and code is always Optional.Absent, and serializeVariables hands all three
 * to the variables adapter. adapter() parses the reply into Data, LoginOAuth and Session. Session
 * carries __typename and the shared SessionFragment with the tokens and profile.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.`LoginOAuthMutation_ResponseAdapter$Data`
import ru.dratevik.app.adapter.LoginOAuthMutation_VariablesAdapter
import ru.dratevik.app.fragment.SessionFragment
import ru.dratevik.app.type.OAuthProvider

class LoginOAuthMutation(
  token: Optional.Present<String?>,
) : Mutation<LoginOAuthMutation.Data> {
  public val oauthProvider: OAuthProvider = OAuthProvider.yandex

  /**
   * Optional.Absent marks the variable as not set, unlike Optional.Present(null), and no
   * constructor path can change it.
   */
  public val code: Optional<String?> = Optional.Absent

  /**
   * Stored under the wider Optional type so it matches code, while the constructor still forces a
   * Present value.
   */
  public val token: Optional<String?> = token

  public override fun id(): String = OPERATION_ID

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = OPERATION_NAME

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    LoginOAuthMutation_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
  }

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = ru.dratevik.app.type.Mutation.type
  ).build()

  public override fun adapter(): ObjectAdapter<Data> = `LoginOAuthMutation_ResponseAdapter$Data`.obj(false)

  /**
   * The provider and code never differ between instances, so in practice two mutations are equal
   * exactly when their tokens are equal.
   */
  override fun equals(other: Any?): Boolean = this === other || (other is LoginOAuthMutation &&
    oauthProvider == other.oauthProvider &&
    code == other.code &&
    token == other.token)

  override fun hashCode(): Int {
    var result = oauthProvider.hashCode()
    // Optional's own hashCode is used, so Absent and Present(null) can hash differently even
    // though both carry no value.
    result = 31 * result + code.hashCode()
    result = 31 * result + token.hashCode()
    return result
  }

  override fun toString(): String = "LoginOAuthMutation(oauthProvider=${ oauthProvider }, code=${ code }, token=${ token })"

  /**
   * Вход/регистрация по аккаунту ЯНдкс
   */
  public class Data(
    public val loginOAuth: LoginOAuth,
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean = this === other || (other is Data &&
      loginOAuth == other.loginOAuth)

    override fun hashCode(): Int = loginOAuth.hashCode()

    override fun toString(): String = "Data(loginOAuth=$loginOAuth)"
  }

  public class LoginOAuth(
    /**
     * Сессия
     */
    public val session: Session,
    /**
     * Признак зарегистрирован на сайте
     */
    public val isRegistered: Boolean,
  ) {
    override fun equals(other: Any?): Boolean = this === other || (other is LoginOAuth &&
      session == other.session &&
      isRegistered == other.isRegistered)

    override fun hashCode(): Int {
      var result = session.hashCode()
      result = 31 * result + isRegistered.hashCode()
      return result
    }

    override fun toString(): String = "LoginOAuth(session=$session, isRegistered=$isRegistered)"
  }

  /**
   * __typename is kept because the document requests it beside the fragment spread; the fragment's
   * fields live in sessionFragment, not on Session itself.
   */
  public class Session(
    public val __typename: String,
    public val sessionFragment: SessionFragment,
  ) {
    override fun equals(other: Any?): Boolean = this === other || (other is Session &&
      __typename == other.__typename &&
      sessionFragment == other.sessionFragment)

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + sessionFragment.hashCode()
      return result
    }

    override fun toString(): String = "Session(__typename=$__typename, sessionFragment=$sessionFragment)"
  }

  public companion object {
    public val OPERATION_ID: String =
        "0c25103f9b4060edaf525726fd643d4c1bddbec7a557048f104c774394f17cff"

    /**
     * The text includes both fragment definitions it relies on, SessionFragment and the nested
     * sessionUserProfile, so the document is complete without anything else.
     */
    public val OPERATION_DOCUMENT: String =
        "mutation loginOAuth(\$oauthProvider: OAuthProvider!, \$code: String, \$token: String) { loginOAuth(oauthProvider: \$oauthProvider, code: \$code, token: \$token) { session { __typename ...SessionFragment } isRegistered } }  fragment sessionUserProfile on UserProfile { email id name phone isEmployeeModeEnable }  fragment SessionFragment on Session { token { accessToken refreshToken } profile { __typename ...sessionUserProfile } }"

    public val OPERATION_NAME: String = "loginOAuth"
  }
}
