/*
 * Bundles a map search result: untyped items, filter totals, a total count and an optional
 * CustomBound named moveLocation.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap

import ru.dratevik.app.purchase.common.untils.CustomBound
import ru.dratevik.app.purchase.pickup.common.interactor.model.FiltersPharmacyPickupTotal

data class PharmacySearchMapData(
    val items: ArrayList<*>,
    val filtersPharmacyPickupTotal: FiltersPharmacyPickupTotal,
    val totalCount: Int,
    val moveLocation: CustomBound?,
)
