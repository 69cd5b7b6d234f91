/*
 * Fetches place-name suggestions for a keyword. The keyword lives in a public field, which is set
 * either directly through the interface or by getAddressSuggests. createRequest combines it with
 * the region code read from user settings, and makeNetworkRequest sends the request synchronously
 * through ApiMethods.
 */
package ru.dratevik.app.other.region.interactor.datasource

import ru.dratevik.app.common.exception.RH
import retrofit2.Response

import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.common.storage.usersettings.IUserSettingsHelper
import ru.dratevik.app.other.region.interactor.datasource.model.RegionSuggestRequestEntity
import ru.dratevik.app.other.region.interactor.datasource.model.RegionSuggestResponseEntity

import timber.log.Timber

class RegionSuggestsRemoteSourceBase constructor(
    facade: BaseRemoteSourceFacade,
    private val retrofitService: ApiMethods,
    private val userSettingsHelper: IUserSettingsHelper
) : BaseRemoteSource<RegionSuggestRequestEntity, RegionSuggestResponseEntity>(
    facade
), RegionSuggestRemoteSource {

    /**
     * Stays empty until it is assigned, so a request built before then carries an empty keyword.
     */
    override var keyword = ""

    suspend fun getAddressSuggests(keyword: String): RH<RegionSuggestResponseEntity> {
        this.keyword = keyword
        return execute()
    }

    /**
     * Reads the region code from user settings on every call, so a changed setting applies to the
     * next request; count stays null.
     */
    override fun createRequest(): RegionSuggestRequestEntity {
        return RegionSuggestRequestEntity(
            keyword = keyword,
            regionCode = userSettingsHelper.getRegionCode()
        )
    }

    override fun makeNetworkRequest(request: RegionSuggestRequestEntity): Response<RegionSuggestResponseEntity> {
        return retrofitService.suggestRegion(request).execute()
    }

    override fun handleError(e: Exception) {
        Timber.i(
            Exception(e.message),
            "RegionSuggestsRemoteSourceBase"
        )
    }
}
