/*
 * Describes the PharmacySearchHint query, which sends an AddressSuggestionSearchV2 value as the
 * $search variable and reads back a list of address suggestions, each with an id and an address
 * string. The Apollo runtime calls serializeVariables to write the search value and adapter() to
 * turn the response JSON into Data. name() and document() return the constants from the companion
 * object.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.`PharmacySearchHintQuery_ResponseAdapter$Data`
import ru.dratevik.app.adapter.PharmacySearchHintQuery_VariablesAdapter
import ru.dratevik.app.type.AddressSuggestionSearchV2

data class PharmacySearchHintQuery(val search: AddressSuggestionSearchV2) : Query<PharmacySearchHintQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PharmacySearchHintQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ru.dratevik.app.type.Query.type
    ).build()

    override fun adapter(): ObjectAdapter<Data> = `PharmacySearchHintQuery_ResponseAdapter$Data`.obj()

    companion object {
        const val OPERATION_ID: String = "9b35ec8eafcc63300e005f7a34b48cc80a9dbde999d4ed4cc20ee7c38e648868"

        // Matches the operation name written in OPERATION_DOCUMENT, so a change to one needs the
        // same change to the other.
        const val OPERATION_NAME: String = "PharmacySearchHint"

        val OPERATION_DOCUMENT: String
            get() = "query PharmacySearchHint(\$search: AddressSuggestionSearchV2!) { addressSuggestV2(search: \$search) { id address } }"
    }

    data class Data(
        val addressSuggestV2: List<AddressSuggestV2>,
    ) : Query.Data

    /**
     * Both fields are non-null, so each suggestion in the list is expected to carry an id and an
     * address.
     */
    data class AddressSuggestV2(
        val id: String,
        val address: String,
    )
}
