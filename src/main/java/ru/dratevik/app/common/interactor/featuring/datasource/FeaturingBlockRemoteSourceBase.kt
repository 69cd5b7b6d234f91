/*
 * Fetches app advertisements through an Apollo GraphQL query and reduces them to a single
 * FeaturingBlockResult. getFeaturingBlock first stores the query, place and region on the instance
 * and then calls execute(). getOperation builds the query from those fields, so they must be set
 * before it runs, and they keep their values until the next call. mapData picks one usable
 * advertisement from the response.
 */
package ru.dratevik.app.common.interactor.featuring.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional

import ru.dratevik.app.AdvertisementAppQuery
import ru.dratevik.app.common.interactor.banner.model.AdvertisementAppGraphData
import ru.dratevik.app.common.interactor.featuring.FeaturingBlockRemoteSource
import ru.dratevik.app.common.interactor.featuring.FeaturingBlockResult
import ru.dratevik.app.common.interactor.featuring.FeaturingPlace
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.common.network.okhttpgraph.datasource.toGoodInSearch
import ru.dratevik.app.type.AdvertisementType

import timber.log.Timber

class FeaturingBlockRemoteSourceBase(
        apolloClient: ApolloClient,
        remoteFacade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<
        AdvertisementAppQuery.Data,
        FeaturingBlockResult
        >(apolloClient, remoteFacade), FeaturingBlockRemoteSource {

    // These lateinit fields are read in getOperation, so reading them before getFeaturingBlock has
    // set them throws UninitializedPropertyAccessException.
    private lateinit var searchQuery: String
    private lateinit var featuringPlace: FeaturingPlace
    private var userRegion: String? = null

    suspend fun getFeaturingBlock(
            query: String,
            place: FeaturingPlace,
            region: String?
    ): FeaturingBlockResult? {
        searchQuery = query
        featuringPlace = place
        userRegion = region
        // A failed execution becomes null, which the interactor replaces with an empty block.
        return execute().getOrNull()
    }

    // For example, with Search, query "milk" and a null region, this builds ("",
    // featuring_search_app, present("milk"), Absent, true). With Main, the stored query is left
    // out.
    override fun getOperation(): Operation<AdvertisementAppQuery.Data> {
        return AdvertisementAppQuery(
                userRegion.orEmpty(),
                when (featuringPlace) {
                    FeaturingPlace.Main -> AdvertisementType.featuring_main_app
                    FeaturingPlace.Search -> AdvertisementType.featuring_search_app
                },
                when (featuringPlace) {
                    FeaturingPlace.Main -> Optional.Absent
                    FeaturingPlace.Search -> Optional.present(searchQuery)
                },
                Optional.Absent,
                true,
        )
    }

    // Errors are only logged at debug level, and a null message is logged as the text "null".
    override fun onRequestError(exception: Exception) {
        Timber.tag("FeaturingBlockRemoteSourceBase").d(exception.message.toString())
    }

    override fun mapData(data: AdvertisementAppQuery.Data): FeaturingBlockResult {
        // Takes the first advertisement that has a non-empty banner link and at least one product.
        // For example, if the first item has an empty link and the second has a link and products,
        // the second is chosen.
        val advertisementApp = data.advertisementApp.find { it.bannerLink.isNotEmpty() && !it.products.isNullOrEmpty() }
        return if (advertisementApp == null) {
            FeaturingBlockResult(
                    featuringBanner = null,
                    featuringBannerTitle = "",
                    featuringProducts = emptyList()
            )
        } else {
            // A null title becomes "", and each product fragment is converted with toGoodInSearch
            // in the original order.
            FeaturingBlockResult(
                    featuringBanner = AdvertisementAppGraphData(
                            advertisementApp.bannerLink,
                            advertisementApp.deepLink,
                            advertisementApp.advName,
                            advertisementApp.erID
                    ),
                    featuringBannerTitle = advertisementApp.title ?: "",
                    featuringProducts = advertisementApp.products?.map {
                        it.productSummaryFragment.toGoodInSearch()
                    } ?: emptyList()
            )
        }
    }
}
