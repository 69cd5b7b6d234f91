package ru.dratevik.app.other.region.interactor.datasource

interface AddressDetailsRemoteSource {
    /**
     * Every argument is optional and defaults to null when omitted.
     */
    suspend fun getAddresDetails(
        gpsLat: Double? = null,
        gpsLong: Double? = null,
        place: String? = null
    ): Result<RegionResponseEntity>
}
