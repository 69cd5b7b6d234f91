/*
 * Describes the AuthSMSCode GraphQL mutation, which takes only a phone number and calls getCodeApp
 * on the server. Apollo sends document() with the phone written by the variables adapter. The
 * response adapter turns the reply's data into Data, whose single Boolean is the getCodeApp
 * result.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ru.dratevik.app.adapter.AuthSMSCodeMutation_ResponseAdapter
import ru.dratevik.app.adapter.AuthSMSCodeMutation_VariablesAdapter

data class AuthSMSCodeMutation(
    val phone: String,
) : Mutation<AuthSMSCodeMutation.Data> {
    companion object {
        const val OPERATION_ID: String =
            "0c9ba7ebdce8c1603080a3ab3c1a8d26ec0fc650a5a5a7d8664d232771f2842b"

        /**
         * The name inside this text is AuthSMSCode, the same string name() returns, and the two
         * must stay equal because the operation name is sent with the document.
         */
        val OPERATION_DOCUMENT: String
            get() = "mutation AuthSMSCode(\$phone: String!) { getCodeApp(phone: \$phone) }"
    }

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = "AuthSMSCode"

    override fun id(): String = OPERATION_ID

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        AuthSMSCodeMutation_VariablesAdapter.toJson(writer, customScalarAdapters,
            this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ru.dratevik.app.type.Mutation.type
    ).build()

    override fun adapter(): ObjectAdapter<Data> = AuthSMSCodeMutation_ResponseAdapter.Data.obj()

    /**
     * getCodeApp returns a scalar, so Data carries the Boolean directly with no nested type.
     */
    data class Data(
        val getCodeApp: Boolean,
    ) : Mutation.Data
}
