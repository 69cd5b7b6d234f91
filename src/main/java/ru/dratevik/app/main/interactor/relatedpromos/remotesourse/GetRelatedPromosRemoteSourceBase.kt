/*
 * Builds the related-promos GraphQL query for the user's region and converts its response into a
 * RelatedPromosResult. getOperation, mapData and onRequestError override hooks of
 * BaseGraphRemoteSource.
 */
package ru.dratevik.app.main.interactor.relatedpromos.remotesourse

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.GetRelatedPromosQuery
import ru.dratevik.app.common.interactor.banner.model.Advertiser
import ru.dratevik.app.common.model.formatters.addDimensionsToName
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.main.interactor.relatedpromos.RelatedPromoGraphData
import ru.dratevik.app.main.interactor.relatedpromos.RelatedPromosResult
import timber.log.Timber

class GetRelatedPromosRemoteSourceBase(
    client: ApolloClient, baseRemoteSourceFacade: BaseRemoteSourceFacade
) : GetRelatedPromosRemoteSource,
    BaseGraphRemoteSource<GetRelatedPromosQuery.Data, RelatedPromosResult>(
        client, baseRemoteSourceFacade
    ) {

    /**
     * The region comes from the inherited userSettingsHelper, cast to UserSettingsHelper. Any
     * other runtime type throws ClassCastException when the query is built.
     */
    override fun getOperation(): Operation<GetRelatedPromosQuery.Data> =
        GetRelatedPromosQuery(regionId = (userSettingsHelper as UserSettingsHelper).getRegionCode())

    /**
     * Only logs the error: a new Exception carrying just the message goes to Timber at info level,
     * so the original stack trace is not logged.
     */
    override fun onRequestError(exception: Exception) {
        exception
            .also { Exception(it.message).also { Timber.i(it, "GetRelatedPromosRemoteSourceBase") } }
    }

    override fun mapData(data: GetRelatedPromosQuery.Data): RelatedPromosResult {
        // The list order of relatedPromos is kept, and the index only selects the resized image
        // height.
        val mappedList =
            ((data as GetRelatedPromosQuery.Data).relatedPromos.mapIndexed { i, item ->
                RelatedPromoGraphData(
                    alias = item.alias,
                    name = item.name,
                    image = item.image,
                    resizedImage = addDimensionsToName(
                        width = 340, height = if(i == 0) 340 else 160, url = item.image
                    ),
                    url = item.url,
                    advertiser = item.advertiser.let { Advertiser(name = it.name, erId = it.erid) }
                )
            })

        return RelatedPromosResult(relatedPromos = mappedList)
    }
}
