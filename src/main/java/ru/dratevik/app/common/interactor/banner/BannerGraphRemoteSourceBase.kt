/*
 * Fetches advertisement banners over GraphQL through Apollo, with one public suspend method per
 * screen or placement. Each of those methods takes the mutex, writes the advertisement type and
 * two filter fields, then calls the inherited execute() and unwraps its result. getOperation reads
 * those three fields to build the query, and mapData turns the response into banner models. The
 * fields must be written before execute() runs, and the lock keeps another call from changing them
 * in between.
 */
package ru.dratevik.app.common.interactor.banner

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import ru.dratevik.app.AdvertisementAppQuery
import ru.dratevik.app.common.interactor.banner.model.AdvertisementAppBannersGraphData
import ru.dratevik.app.common.interactor.banner.model.AdvertisementAppGraphData
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.type.AdvertisementType
import timber.log.Timber

class BannerGraphRemoteSourceBase(
    apolloClient: ApolloClient,
    baseRemoteSourceFacade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<AdvertisementAppQuery.Data, AdvertisementAppBannersGraphData>(
    apolloClient,
    baseRemoteSourceFacade
), BannerGraphRemoteSource {

    // Serializes requests, since the query parameters are shared state
    private val mutex = Mutex()
    /**
     * Stays UNKNOWN__ until a public method sets a real type; every public method rewrites all
     * three fields, so no filter carries over from an earlier call.
     */
    private var advertisementType: AdvertisementType = AdvertisementType.UNKNOWN__
    /**
     * An empty string means the argument is sent as Optional.absent(), so the query leaves the
     * filter out instead of sending "".
     */
    private var primaryFilter: String = ""
    private var secondaryFilter: String = ""

    /**
     * The region code is read again each time the query is built, and isFeaturing is always false.
     * For example, getProductDetailsBanner("123", null) gives query = present("123") and an absent
     * productSku.
     */
    override fun getOperation(): Operation<AdvertisementAppQuery.Data> {
        return AdvertisementAppQuery(
            regionID = userSettingsHelper.getRegionCode(),
            type = advertisementType,
            query = if (primaryFilter.isNotEmpty()) Optional.present(primaryFilter) else Optional.absent(),
            productSku = if (secondaryFilter.isNotEmpty()) Optional.present(secondaryFilter) else Optional.absent(),
            isFeaturing = false
        )
    }

    /**
     * Copies four fields of each returned item into a new ArrayList in response order; an empty
     * advertisementApp list gives empty banners.
     */
    override fun mapData(data: AdvertisementAppQuery.Data): AdvertisementAppBannersGraphData {
        return AdvertisementAppBannersGraphData(
            banners = data.advertisementApp.mapTo(ArrayList()) { graphData ->
                AdvertisementAppGraphData(
                    bannerLink = graphData.bannerLink,
                    deepLink = graphData.deepLink,
                    erID = graphData.erID,
                    advName = graphData.advName,
                )

            }
        )
    }

    /**
     * Logs at info level and wraps only the message in a new Exception, so the original stack
     * trace and cause are not logged.
     */
    override fun onRequestError(error: Exception) {
        Timber.i(Exception(error.message), "BannerGraphRemoteSourceBase")
    }

    /**
     * The catalog id travels in the query argument; productSku is left absent.
     */
    override suspend fun getCatalogBanners(catalogId: String): AdvertisementAppBannersGraphData {
        mutex.withLock {
            advertisementType = AdvertisementType.catalog_application
            primaryFilter = catalogId
            secondaryFilter = ""
            // getOrThrow rethrows a failed result to the caller; withLock still releases the mutex
            // when that happens.
            val successfulResult = execute().getOrThrow()
            return successfulResult
        }
    }

    override suspend fun getEventDetailsBanner(
        eventKey: String,
        bannerType: EventBannerType,
    ): AdvertisementAppBannersGraphData {
        mutex.withLock {
            // The when covers all three EventBannerType values, so it needs no else branch.
            advertisementType = when(bannerType) {
                EventBannerType.TOP -> AdvertisementType.event_top_app
                EventBannerType.MIDDLE -> AdvertisementType.event_middle_app
                EventBannerType.BOTTOM -> AdvertisementType.event_bottom_app
            }
            primaryFilter = eventKey
            secondaryFilter = ""
            val successfulResult = execute().getOrThrow()
            return successfulResult
        }
    }

    override suspend fun getMainScreenBanners(): AdvertisementAppBannersGraphData {
        mutex.withLock {
            advertisementType = AdvertisementType.main_banners_mobile
            primaryFilter = ""
            secondaryFilter = ""
            val successfulResult = execute().getOrThrow()
            return successfulResult
        }
    }

    override suspend fun getProductDetailsBanner(
        chainProductId: String,
        itemId: String?,
    ): AdvertisementAppBannersGraphData {
        mutex.withLock {
            advertisementType = AdvertisementType.card_detail_app
            primaryFilter = chainProductId
            // A null itemId becomes "", so the productSku argument is omitted.
            secondaryFilter = itemId.orEmpty()
            val successfulResult = execute().getOrThrow()
            return successfulResult
        }
    }

    override suspend fun getProductSearchBanners(query: String): AdvertisementAppBannersGraphData {
        // The inner return exits the whole function, so the result is the same as in the methods
        // above that do not return withLock.
        return mutex.withLock {
            advertisementType = AdvertisementType.search_filter_application
            primaryFilter = query
            secondaryFilter = ""
            val successfulResult = execute().getOrThrow()
            return successfulResult
        }
    }

    override suspend fun getSubMainBanners(): AdvertisementAppBannersGraphData {
        return mutex.withLock {
            // Neither filter applies here, so both are sent as absent.
            advertisementType = AdvertisementType.submain_banners_mobile
            primaryFilter = ""
            secondaryFilter = ""
            val successfulResult = execute().getOrThrow()
            return successfulResult
        }
    }
}
