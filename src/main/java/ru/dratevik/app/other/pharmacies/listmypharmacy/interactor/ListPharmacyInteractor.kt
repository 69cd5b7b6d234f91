package ru.dratevik.app.other.pharmacies.listmypharmacy.interactor

import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed

/**
 * One page of pharmacies (and the favourite ones) for the list screen (ListPharmacyInteractorBase).
 */
interface ListPharmacyInteractor {
    suspend fun fetchPharmacies(
        isLoadFavorite: Boolean,
        keys: List<String>?,
        priceMode: String,
        paging: PagerIndexed?,
        coordinates: Coordinates?,
        isLoadFromNetwork: Boolean
    ): RH<ListMyPharmacyResult>
}
