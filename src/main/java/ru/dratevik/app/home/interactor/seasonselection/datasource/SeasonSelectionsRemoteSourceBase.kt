/*
 * Requests season selections over GraphQL for one season id and turns the response into a
 * SeasonSelectionsResult. fetchSeasonSelections stores the id in a field and then calls the
 * inherited execute. getOperation builds the query from that field, so the id must be set before
 * execute runs. mapData flattens each returned entry into SeasonSelectionGraphData. A failed
 * request is logged by onRequestError and reaches the caller as null.
 */
package ru.dratevik.app.home.interactor.seasonselection.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.SeasonSelectionsQuery
import ru.dratevik.app.common.interactor.banner.model.Advertiser
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.home.interactor.seasonselection.SeasonSelectionGraphData
import ru.dratevik.app.home.interactor.seasonselection.SeasonSelectionsRemoteSource
import ru.dratevik.app.home.interactor.seasonselection.SeasonSelectionsResult
import timber.log.Timber

internal class SeasonSelectionsRemoteSourceBase constructor(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<SeasonSelectionsQuery.Data, SeasonSelectionsResult>(client, facade),
    SeasonSelectionsRemoteSource {

    /**
     * Stays null until the first fetch. If the query were built before then, orEmpty would send an
     * empty string.
     */
    private var seasonId: String? = null

    override fun getOperation(): Operation<SeasonSelectionsQuery.Data> {
        return SeasonSelectionsQuery(seasonId.orEmpty())
    }

    override fun onRequestError(exception: Exception) {
        // Timber.tag applies only to the next log call, so it has to come directly before
        // Timber.d. If the exception has no message, toString on the null message logs the text
        // "null".
        Timber.tag("SeasonSelectionsRemoteSourceBase")
        Timber.d(exception.message.toString())
    }

    override fun mapData(data: SeasonSelectionsQuery.Data): SeasonSelectionsResult {
        // When seasonSelections is null the result holds an empty list, never null. For each
        // entry, the advertiser transition's name and erid become the Advertiser, and the image
        // url becomes imgUrl.
        val seasonSelections = data.seasonSelections?.map { response ->
            SeasonSelectionGraphData(
                advertiser = Advertiser(
                    name = response.advertiserTransition.name,
                    erId = response.advertiserTransition.erid
                ),
                alias = response.alias,
                name = response.name,
                url = response.url,
                imgUrl = response.image.url
            )
        } ?: emptyList()
        return SeasonSelectionsResult(seasonSelections)
    }

    override suspend fun fetchSeasonSelections(seasonId: String): SeasonSelectionsResult? {
        this.seasonId = seasonId
        // getOrNull turns a failed execution into null instead of throwing.
        return execute().getOrNull()
    }
}
