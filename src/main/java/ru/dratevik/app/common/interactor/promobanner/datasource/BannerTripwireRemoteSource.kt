/*
 * Runs the banner GraphQL query through the client for a region and maps the response to a
 * BannerTripwire outcome. Missing data yields Empty, and cancellation and ClientException are
 * rethrown. Every other failure is logged and reported as NoActual, so the cache retries.
 */
package ru.dratevik.app.common.interactor.promobanner.datasource

import com.apollographql.apollo3.api.ApolloResponse
import ru.dratevik.app.BannerTripwireQuery
import ru.dratevik.app.common.exception.ClientException
import ru.dratevik.app.common.interactor.promobanner.BannerTripwire
import ru.dratevik.app.common.interactor.promobanner.BannerTripwireDataSource
import ru.dratevik.app.common.network.okhttpgraph.BffClient
import timber.log.Timber
import kotlin.coroutines.cancellation.CancellationException

class BannerTripwireRemoteSource(
    private val bffClient: BffClient
) : BannerTripwireDataSource {

    suspend fun fetchTripwire(regionCode: String): BannerTripwire {
        try {
            val response: ApolloResponse<BannerTripwireQuery.Data> =
                bffClient.execute(BannerTripwireQuery(regionID = regionCode))
            val data = response.data
            val tripwire = data?.bannerTripwire
            val content = tripwire?.bannerTripwire
            // Both the outer banner and its nested content must be present, and a missing end date
            // becomes an empty string.
            if (tripwire != null && content != null) {
                return BannerTripwire.Result(
                    url = tripwire.url,
                    text = content.text,
                    textColor = content.textColor,
                    backgroundColor = content.backgroundColor,
                    dateEnd = tripwire.dateEnd ?: ""
                )
            }
            return BannerTripwire.Empty
        } catch (e: Throwable) {
            // Rethrown first, so coroutine cancellation is neither logged nor turned into a
            // fallback result.
            if (e is CancellationException) throw e
            val dataSourceExc = BannerTripwireException(e)
            Timber.i(dataSourceExc, dataSourceExc.message ?: "")
            if (e is ClientException) throw e
            // fallback
            return BannerTripwire.NoActual
        }
    }
}
