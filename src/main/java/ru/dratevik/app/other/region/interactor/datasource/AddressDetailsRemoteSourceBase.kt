/*
 * Fetches address details from the remote API. getAddresDetails stores its arguments in fields and
 * then calls the inherited execute(). createRequest builds a RegionRequestEntity from those
 * fields, makeNetworkRequest sends it synchronously through ApiMethods, and handleError logs
 * failures.
 */
package ru.dratevik.app.other.region.interactor.datasource

import ru.dratevik.app.common.exception.RH
import retrofit2.Response

import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSource
import ru.dratevik.app.common.network.okhttp.datasource.BaseRemoteSourceFacade
import ru.dratevik.app.common.network.okhttp.net.ApiMethods
import ru.dratevik.app.other.region.interactor.datasource.model.RegionRequestEntity
import ru.dratevik.app.other.region.interactor.datasource.model.RegionResponseEntity

import timber.log.Timber

/**
 * Запрос деталей адреса по координатам или названию места.
 */

class AddressDetailsRemoteSourceBase constructor(
    facade: BaseRemoteSourceFacade,
    private val retrofitService: ApiMethods
) : BaseRemoteSource<RegionRequestEntity, RegionResponseEntity>(
    facade
), AddressDetailsRemoteSource {

    /**
     * Every getAddresDetails call overwrites all three fields, including with null, and
     * createRequest reads them.
     */
    private var gpsLat: Float? = null
    private var gpsLong: Float? = null
    private var place: String? = null

    override suspend fun getAddresDetails(
        gpsLat: Double?,
        gpsLong: Double?,
        place: String?
    ): RH<RegionResponseEntity> {

        // Narrowed to Float because the request entity declares Float coordinates; a null argument
        // stays null.
        this.gpsLat = gpsLat?.toFloat()
        this.gpsLong = gpsLong?.toFloat()
        this.place = place

        return execute()
    }

    override fun createRequest(): RegionRequestEntity {
        return RegionRequestEntity(
            gpsLat = gpsLat,
            gpsLong = gpsLong,
            place = place
        )
    }

    override fun makeNetworkRequest(request: RegionRequestEntity): Response<RegionResponseEntity> {
        // Uses Retrofit's blocking execute() and returns the raw Response.
        return retrofitService.getAddressDetail(request).execute()
    }

    /**
     * Logs at info level a new Exception that holds only the message of e, so the stack trace of e
     * itself is not logged.
     */
    override fun handleError(e: Exception) {
        Timber.i(
            Exception(e.message),
            "AddressDetailsRemoteSourceBase"
        )
    }
}
