package ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist

import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed

/**
 * The list of cart pharmacies, one page at a time; PharmacyListInteractorImpl receives the remote
 * source through this type.
 */
interface CartPharmacyListServiceDataSource {
    suspend fun loadPharmacies(query: String?, filterIds: List<String>, pager: PagerIndexed): List<PharmacyItem>
}
