/*
 * Describes the AuthLogin GraphQL mutation, which sends a phone number and a code and gets back a
 * session. Apollo builds the request from document(), name() and id(), and writes phone and code
 * as variables through the generated variables adapter. It parses the reply's data object through
 * adapter() into Data, whose login holds the __typename and the SessionFragment, both read from
 * the same JSON object.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ru.dratevik.app.adapter.AuthLoginMutation_ResponseAdapter
import ru.dratevik.app.adapter.AuthLoginMutation_VariablesAdapter
import ru.dratevik.app.fragment.SessionFragment

data class AuthLoginMutation(
    val phone: String,
    val code: String,
) : Mutation<AuthLoginMutation.Data> {
    companion object {
        const val OPERATION_ID: String =
            "0704f34ed531c8cc43019ff0b12fbe92a7f9bd8c040c01ba96a250282035e7a6"

        /**
         * Both fragment definitions must stay in this text: the mutation spreads SessionFragment,
         * which in turn spreads sessionUserProfile, and the server rejects a document that uses a
         * fragment it does not define.
         */
        val OPERATION_DOCUMENT: String
            get() =
                "mutation AuthLogin(\$phone: String!, \$code: String!) { " +
                    "login(phone: \$phone, code: \$code) { __typename ..." +
                    "SessionFragment } }  fragment sessionUserProfile on " +
                    "UserProfile { email id name phone isEmployeeModeEnable }  fragment " +
                    "SessionFragment on Session { token { accessToken " +
                    "refreshToken } profile { __typename ...sessionUserProfile " +
                    "} }"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "AuthLogin"

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AuthLoginMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
            this)
    }

    /**
     * Fully qualified because Mutation alone names the imported Apollo interface, not the schema
     * type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ru.dratevik.app.type.Mutation.type
    ).build()

    override fun adapter(): ObjectAdapter<Data> = AuthLoginMutation_ResponseAdapter.Data.obj()

    data class Data(
        val login: Login,
    ) : Mutation.Data

    data class Login(
        val __typename: String,
        val sessionFragment: SessionFragment,
    )
}
