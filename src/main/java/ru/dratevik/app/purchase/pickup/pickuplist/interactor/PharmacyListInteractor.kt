/*
 * Contract for fetching one page of pickup pharmacies, optionally narrowed by filter toggle names,
 * wrapped in RH.
 */
package ru.dratevik.app.purchase.pickup.pickuplist.interactor

import ru.dratevik.app.common.exception.RH
import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed

interface PharmacyListInteractor {
    suspend fun fetchPharmacies(
        pager: PagerIndexed,
        filterToggles: List<String>?,
    ): RH<PharmacySearchListData>
}
