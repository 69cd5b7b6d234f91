/*
 * Turns an optional GPS position into a place name by passing the coordinates to the
 * address-details source and unwrapping its result. A success yields the place name, or null when
 * the response has no data. Any other result becomes an error that carries the same exception.
 */
package ru.dratevik.app.other.region.interactor

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.other.region.interactor.datasource.AddressDetailsRemoteSource

class FindRegionCoordinatesInteractorBase(
    private val addressDetailsRemoteSource: AddressDetailsRemoteSource
):FindRegionCoordinatesInteractor {

    suspend operator fun invoke(lat:Double?, long:Double?):RH<String?>{

        return when(val response = addressDetailsRemoteSource.getAddresDetails(gpsLat = lat, gpsLong = long)){

            is RH.Success ->{
                RH.Success(response.getOrNull()?.data?.placeName)
            }
            else ->{
                RH.Error(response.exceptionOrNull()!!)
            }
        }

    }

}
