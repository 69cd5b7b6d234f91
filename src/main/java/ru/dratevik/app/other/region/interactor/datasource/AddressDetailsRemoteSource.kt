/*
 * Contract for fetching address details for a coordinate pair or a place name, with the result
 * wrapped in RH.
 */
package ru.dratevik.app.other.region.interactor.datasource

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.other.region.interactor.datasource.model.RegionResponseEntity

interface AddressDetailsRemoteSource {
    suspend fun getAddresDetails(
        gpsLat: Double? = null,
        gpsLong: Double? = null,
        place: String? = null
    ): RH<RegionResponseEntity>
}
