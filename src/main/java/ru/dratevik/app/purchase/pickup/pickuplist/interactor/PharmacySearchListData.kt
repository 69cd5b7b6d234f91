/*
 * One fetched page: the pharmacy items, the filter chips offered and the server-reported total.
 */
package ru.dratevik.app.purchase.pickup.pickuplist.interactor

import ru.dratevik.app.purchase.pickup.common.model.FiltersPharmacyPickupTotal

data class PharmacySearchListData(
    val items: ArrayList<PharmacyItem>,
    val filtersPharmacyPickupTotal: FiltersPharmacyPickupTotal,
    val totalCount: Int
)
