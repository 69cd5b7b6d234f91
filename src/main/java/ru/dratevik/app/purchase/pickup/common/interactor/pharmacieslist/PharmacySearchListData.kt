/*
 * Mapped result of one list request: the page's items, the pickup filter toggles and the total
 * count from the response.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmacieslist

import ru.dratevik.app.purchase.pickup.common.interactor.model.FiltersPharmacyPickupTotal

data class PharmacySearchListData(
    val items: ArrayList<PharmacyItem>,
    val filtersPharmacyPickupTotal: FiltersPharmacyPickupTotal,
    val totalCount: Int
)
