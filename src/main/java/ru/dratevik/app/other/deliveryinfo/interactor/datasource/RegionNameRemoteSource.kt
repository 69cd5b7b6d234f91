/*
 * Fetches a region's display name over GraphQL. getRegionName stores the id in a field that
 * getOperation reads, then runs the inherited execute and returns its value or rethrows its
 * failure.
 */
package ru.dratevik.app.other.deliveryinfo.interactor.datasource

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Operation
import ru.dratevik.app.RegionQuery
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttpgraph.datasource.BaseGraphRemoteSource
import ru.dratevik.app.other.deliveryinfo.interactor.RegionNameDataSource
import timber.log.Timber

class RegionNameRemoteSource(
    client: ApolloClient,
    facade: BaseRemoteSourceFacade
) : BaseGraphRemoteSource<RegionQuery.Data, String>(client, facade), RegionNameDataSource {

    /**
     * Set only by getRegionName; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var regionId: String

    override fun getOperation() = RegionQuery(regionId)

    /**
     * Logs at info level a wrapper exception whose cause is the original exception.
     */
    override fun onRequestError(e: Exception) {
        val exception = Exception(e)
        Timber.i(exception, exception.message ?: "")
    }

    /**
     * Returns cityNames.p, or an empty string when cityNames is null.
     */
    override fun mapData(data: RegionQuery.Data): String {
        val cityNames = (data as RegionQuery.Data).region.cityNames
        return cityNames?.p ?: ""
    }

    suspend fun getRegionName(regionId: String): String {
        this.regionId = regionId
        return execute().getOrThrow()
    }
}
