package ru.dratevik.app.other.pharmacies.listmypharmacy.interactor

import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.exception.DratevikException
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.other.pharmacies.common.interactor.datasource.PharmacyListRemoteSource
import ru.dratevik.app.other.pharmacies.common.interactor.datasource.PharmacyListRemoteSourceBase
import ru.dratevik.app.other.pharmacies.common.interactor.datasource.module.PharmacyListResponseEntity

class ListPharmacyInteractorBase(val pharmacyListRemoteSource: PharmacyListRemoteSource) :
    ListPharmacyInteractor {
    /**
     * paging may be null and is passed unchanged to getPharmacyList.
     */
    override suspend fun fetchPharmacies(
        isLoadFavorite: Boolean,
        keys: List<String>?,
        priceMode: String,
        paging: PagerIndexed?,
        coordinates: Coordinates?,
        isLoadFromNetwork: Boolean
    ): RH<ListMyPharmacyResult> {
        return try {
            // The cast and getOrThrow both throw inside the try, so another source type or a
            // failed request ends in RH.Error instead of escaping.
            val result = (pharmacyListRemoteSource as PharmacyListRemoteSourceBase).getPharmacies(
                isLoadFavorite,
                keys,
                priceMode,
                paging,
                coordinates,
                isLoadFromNetwork
            ).getOrThrow() as PharmacyListResponseEntity
            val data = result.data
            // Null data or a null list gives an empty list; a null isFavorite counts as false.
            val products = data?.getPharmacies()?.map {
                PharmacyItemList(
                    address = it.getAddress(),
                    namePharmacy = it.getName(),
                    pharmacyID = it.getPharmacyId(),
                    isFavorite = it.getIsFavorite() == true,
                    distance = it.getDistance(),
                    timeWorkPharmacyList = ArrayList(it.getTimeWork().map { workPharmacy ->
                        PharmacyItemList.TimeWorkPharmacy(
                            workPharmacy.getName(),
                            workPharmacy.getStart(),
                            workPharmacy.getEnd()
                        )
                    })
                )
            }.orEmpty()

            // Mapped exactly like the main list, but kept apart as itemsFavorite.
            val pharmacyFavorite = data?.getFavoritePharmacies()?.map {
                PharmacyItemList(
                    address = it.getAddress(),
                    namePharmacy = it.getName(),
                    pharmacyID = it.getPharmacyId(),
                    isFavorite = it.getIsFavorite() == true,
                    distance = it.getDistance(),
                    timeWorkPharmacyList = ArrayList(it.getTimeWork().map { workPharmacy ->
                        PharmacyItemList.TimeWorkPharmacy(
                            workPharmacy.getName(),
                            workPharmacy.getStart(),
                            workPharmacy.getEnd()
                        )
                    })
                )
            }.orEmpty()

            // A missing total falls back to 0, so an empty response yields two empty lists and
            // totalCount 0.
            val totalCount = data?.getTotalPharmacies() ?: 0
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
