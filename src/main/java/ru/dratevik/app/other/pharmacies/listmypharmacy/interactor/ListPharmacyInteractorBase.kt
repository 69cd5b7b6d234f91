/*
 * Turns the remote pharmacy list response into a ListMyPharmacyResult wrapped in RH.
 * fetchPharmacies passes its arguments unchanged to the remote source. It then maps both the
 * regular and the favourite pharmacy entities into PharmacyItemList rows, each with its own copied
 * list of working hours. Any exception thrown on the way is reported as RH.Error instead of being
 * propagated to the caller.
 */
package ru.dratevik.app.other.pharmacies.listmypharmacy.interactor

import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.other.pharmacies.common.interactor.datasource.PharmacyListRemoteSource
import ru.dratevik.app.other.pharmacies.common.interactor.datasource.PharmacyListRemoteSourceBase
import ru.dratevik.app.other.pharmacies.common.interactor.datasource.module.PharmacyListResponseEntity
import ru.dratevik.app.other.pharmacies.common.interactor.datasource.module.*

class ListPharmacyInteractorBase(val pharmacyListRemoteSource: PharmacyListRemoteSource) :
    ListPharmacyInteractor {
    override suspend fun fetchPharmacies(
        isLoadFavorite: Boolean,
        keys: List<String>?,
        priceMode: String,
        paging: PagerIndexed?,
        coordinates: Coordinates?,
        isLoadFromNetwork: Boolean
    ): RH<ListMyPharmacyResult> {
        return try {
            // The source is cast to PharmacyListRemoteSourceBase and the result to
            // PharmacyListResponseEntity; a failed cast or an exception from getOrThrow falls into
            // the catch below and becomes RH.Error.
            val result = (pharmacyListRemoteSource as PharmacyListRemoteSourceBase).getPharmacies(
                isLoadFavorite,
                keys,
                priceMode,
                paging,
                coordinates,
                isLoadFromNetwork
            ).getOrThrow() as PharmacyListResponseEntity
            val data = result.data
            // A null data or pharmacies list gives an empty list; isFavorite is true only when the
            // entity flag is exactly true, so null counts as false.
            val products = data?.pharmacies?.map {
                PharmacyItemList(
                    address = it.address,
                    namePharmacy = it.name,
                    pharmacyID = it.pharmacyId,
                    isFavorite = it.isFavorite == true,
                    distance = it.distance,
                    timeWorkPharmacyList = ArrayList(it.timeWork.map { workPharmacy ->
                        PharmacyItemList.TimeWorkPharmacy(
                            workPharmacy.name,
                            workPharmacy.start,
                            workPharmacy.end
                        )
                    })
                )
            }.orEmpty()

            // Same mapping as for the regular list, so a change to one mapping must be repeated
            // here to keep both lists consistent.
            val pharmacyFavorite = data?.favoritePharmacies?.map {
                PharmacyItemList(
                    address = it.address,
                    namePharmacy = it.name,
                    pharmacyID = it.pharmacyId,
                    isFavorite = it.isFavorite == true,
                    distance = it.distance,
                    timeWorkPharmacyList = ArrayList(it.timeWork.map { workPharmacy ->
                        PharmacyItemList.TimeWorkPharmacy(
                            workPharmacy.name,
                            workPharmacy.start,
                            workPharmacy.end
                        )
                    })
                )
            }.orEmpty()

            // When data or its total is absent the count is 0, the same as a genuinely empty
            // result.
            val totalCount = data?.totalPharmacies ?: 0
            // Items and favourites stay separate lists; a pharmacy present in both responses
            // appears in each.
            RH.Success(
                ListMyPharmacyResult(
                    items = products,
                    itemsFavorite = pharmacyFavorite,
                    totalCount = totalCount
                )
            )
        } catch (ex: Exception) {
            // Any Exception becomes the cause of DratevikException and is not rethrown.
            RH.Error(
                DratevikException(
                    cause = ex
                )
            )
        }
    }
}
