/*
 * Describes the DisableWorkMode GraphQL mutation, which sends an UpdateProfile input to
 * updateProfile and reads back only the isEmployee flag. serializeVariables hands the whole
 * mutation object to the variables adapter, and adapter() parses the reply into Data. The values
 * the update carries are chosen by the caller when building the input.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.DisableWorkModeMutation_ResponseAdapter
import ru.dratevik.app.adapter.DisableWorkModeMutation_VariablesAdapter

/**
 * The parameter type is fully qualified because, inside this class, the bare name UpdateProfile
 * refers to the nested response class below.
 */
data class DisableWorkModeMutation(val update: ru.dratevik.app.type.UpdateProfile) : Mutation<DisableWorkModeMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ru.dratevik.app.type.Mutation.type
    ).build()

    override fun adapter(): ObjectAdapter<Data> = DisableWorkModeMutation_ResponseAdapter.Data.obj(false)

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        DisableWorkModeMutation_VariablesAdapter.serializeVariables(writer, customScalarAdapters, this)
    }

    override fun id(): String = "ffb742e95047f39e595d282bd0458fca8ecc512aa655209e929dbe26ec86dd24"

    override fun name(): String = "DisableWorkMode"

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation DisableWorkMode(${"$"}update: UpdateProfile!) { updateProfile(update: ${"$"}update) { isEmployee } }"
    }

    /**
     * updateProfile here is the nested response class, holding the isEmployee value the server
     * returns after applying the update.
     */
    data class Data(val updateProfile: UpdateProfile) : Mutation.Data

    /**
     * This response type shares its name with the input type ru.dratevik.app.type.UpdateProfile
     * but is a different class.
     */
    data class UpdateProfile(val isEmployee: Boolean)
}
