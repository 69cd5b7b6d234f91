/*
 * Describes the deletePharmacyFromFavorite GraphQL mutation, which takes one pharmacy ID and gets
 * back only a Boolean. The constructor value is written as the pharmacyId variable and is passed
 * to the server argument pharmacyID. The two spellings differ only in case, so renaming the
 * property also means editing the variable name in the document string.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.DeletePharmacyFromFavoriteMutation_ResponseAdapter
import ru.dratevik.app.adapter.DeletePharmacyFromFavoriteMutation_VariablesAdapter

data class DeletePharmacyFromFavoriteMutation(val pharmacyId: String) : Mutation<DeletePharmacyFromFavoriteMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ru.dratevik.app.type.Mutation.type
    ).build()

    override fun adapter(): ObjectAdapter<Data> = DeletePharmacyFromFavoriteMutation_ResponseAdapter.Data.obj(false)

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        DeletePharmacyFromFavoriteMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun id(): String = "e0d14bd7d54543c8c09120ea857942a4dd21369bf217c45df5efd3cf912b2a85"

    override fun name(): String = "deletePharmacyFromFavorite"

    companion object {
        val OPERATION_DOCUMENT: String
            get() = "mutation deletePharmacyFromFavorite(${"$"}pharmacyId: ID!) { deletePharmacyFromFavorite(pharmacyID: ${"$"}pharmacyId) }"
    }

    /**
     * The mutation selects no sub-fields, so the whole server result is this single non-null
     * Boolean read by the response adapter.
     */
    data class Data(val deletePharmacyFromFavorite: Boolean) : Mutation.Data
}
