/*
 * Turns a page number or a search text into one data source call with a query, the filter ids and
 * a pager.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist

import ru.dratevik.app.common.interactor.product.common.module.PagerIndexed

/**
 * Loads pages of cart pharmacies through the list data source.
 */
class PharmacyListInteractorImpl(
    private val cartPharmacyListServiceDataSource: CartPharmacyListServiceDataSource
): PharmacyListInteractor {

    /**
     * A null query makes the request carry no search text.
     */
    override suspend fun loadPharmacies(filterIds: List<String>, page: Int): List<PharmacyItem> =
        cartPharmacyListServiceDataSource.loadPharmacies(null, filterIds, PagerIndexed(page = page))

    /**
     * Search always requests page 1 only.
     */
    override suspend fun searchPharmacies(query: String, filterIds: List<String>): List<PharmacyItem> =
        cartPharmacyListServiceDataSource.loadPharmacies(query, filterIds, PagerIndexed(page = 1))
}
