/*
 * Describes the pharmacyMap GraphQL query for the Apollo runtime. The PharmacyMapInput held by the
 * query is written out through the variables adapter, and the query text and name go into the
 * request. The response JSON is read back through the response adapter into Data. Data holds one
 * list whose entries are either map clusters or single pharmacies; each entry keeps its __typename
 * and two nullable fragment views, and which view is filled depends on that type name.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import ru.dratevik.app.adapter.`PharmacyMapQuery_ResponseAdapter$Data`
import ru.dratevik.app.adapter.PharmacyMapQuery_VariablesAdapter
import ru.dratevik.app.fragment.ItemMapCluster
import ru.dratevik.app.fragment.ItemMapPharmacy
import ru.dratevik.app.type.PharmacyMapInput

data class PharmacyMapQuery(val input: PharmacyMapInput) : Query<PharmacyMapQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        PharmacyMapQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ru.dratevik.app.type.Query.type
    ).build()

    override fun adapter(): ObjectAdapter<Data> = `PharmacyMapQuery_ResponseAdapter$Data`.obj()

    companion object {
        const val OPERATION_ID: String = "9dab20a3c15e0ee6397b12474125842ae5c3b9a3c02fe017642af253600e6032"

        const val OPERATION_NAME: String = "pharmacyMap"

        // A getter rather than a const. The backslashes stop Kotlin from reading $input as a
        // string template, so the text carries the literal GraphQL variable.
        val OPERATION_DOCUMENT: String
            get() = "query pharmacyMap(\$input: PharmacyMapInput!) { pharmacyMapV2(input: \$input) { __typename ...itemMapCluster ...itemMapPharmacy } }  fragment itemMapCluster on Cluster { id count lat long }  fragment itemMapPharmacy on Pharmacy { id lat long isFavorite }"
    }

    data class Data(
        val pharmacyMapV2: List<PharmacyMapV2>,
    ) : Query.Data

    /**
     * Under GraphQL fragment rules, Cluster fields can only fill itemMapCluster when __typename is
     * Cluster, and Pharmacy fields can only fill itemMapPharmacy when it is Pharmacy. Callers
     * therefore check for null or the type name before using either view.
     */
    data class PharmacyMapV2(
        val __typename: String,
        val itemMapCluster: ItemMapCluster?,
        val itemMapPharmacy: ItemMapPharmacy?,
    )
}
