/*
 * Describes the getRelatedPromos query, which fetches the promos tied to one region along with
 * each promo's advertiser name and erid. The constructor's regionId goes out as the $regionId
 * variable through the variables adapter, and the response adapter builds Data with one
 * RelatedPromo per list entry.
 */
package ru.dratevik.app

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import ru.dratevik.app.adapter.GetRelatedPromosQuery_ResponseAdapter_Data
import ru.dratevik.app.adapter.GetRelatedPromosQuery_VariablesAdapter

/**
 * regionId is declared as a GraphQL ID in the document. An ID travels as a JSON string, so it is
 * held here as a Kotlin String.
 */
class GetRelatedPromosQuery(
    val regionId: String,
) : Query<GetRelatedPromosQuery.Data> {
    companion object {
        const val OPERATION_ID: String = "6216d5ddce2cc4e758386901aee67ca1c1669857f410a3b96845020795bc70fe"

        val OPERATION_DOCUMENT: String =
                "query getRelatedPromos(\$regionId: ID!) { relatedPromos(regionID: \$regionId) { alias name image url advertiser { name erid } } }"
        const val OPERATION_NAME: String = "getRelatedPromos"
    }

    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        GetRelatedPromosQuery_VariablesAdapter.writeVariables(writer, customScalarAdapters, this)
    }

    override fun rootField(): CompiledField = CompiledField.Builder(
      name = "data",
      type = ru.dratevik.app.type.Query.type
    ).build()

    override fun adapter(): ObjectAdapter<Data> = GetRelatedPromosQuery_ResponseAdapter_Data.obj(false)

    /**
     * Equality and hash follow regionId alone, so two queries for the same region compare equal
     * and hash alike.
     */
    override fun equals(other: Any?): Boolean = (other is GetRelatedPromosQuery)
            && regionId == other.regionId
    override fun hashCode(): Int = regionId.hashCode()
    override fun toString(): String = "GetRelatedPromosQuery(regionId=$regionId)"

    /**
     * relatedPromos is a non-null list. Each entry carries a non-null advertiser with name
     * and erid.
     */
    data class Data(
        val relatedPromos: List<GetRelatedPromosQuery.RelatedPromo>,
    ) : Query.Data

    /**
     * The fields match the selection on relatedPromos one to one. advertiser is nested as its own
     * class rather than as a fragment, because this document spreads no fragments.
     */
    data class RelatedPromo(
        val alias: String,
        val name: String,
        val image: String,
        val url: String,
        val advertiser: GetRelatedPromosQuery.Advertiser,
    )

    data class Advertiser(
        val name: String,
        val erid: String,
    )
}
