/*
 * Declares the contract for fetching one pharmacy list result wrapped in RH, so a caller gets
 * either a parsed response or an error.
 */
package ru.dratevik.app.other.pharmacies.common.interactor.datasource

import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed
import ru.dratevik.app.other.pharmacies.common.interactor.datasource.module.PharmacyListResponseEntity

/**
 * Pharmacy lists are loaded through getPharmacies (PharmacyListRemoteSourceBase).
 */
interface PharmacyListRemoteSource {
    /**
     * Filters, page and location are all nullable, and the result type lets a success carry a null
     * response.
     */
    suspend fun getPharmacies(
        isFavorite: Boolean,
        pharmacyType: List<String>?,
        word: String?,
        pager: PagerIndexed?,
        coordinates: Coordinates?,
        isRefresh: Boolean
    ): RH<PharmacyListResponseEntity?>
}
