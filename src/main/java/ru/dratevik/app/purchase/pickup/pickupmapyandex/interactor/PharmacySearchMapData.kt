/*
 * Carries pharmacy search results for the map: the items, nullable filters, a total count and a
 * nullable moveLocation bound.
 */
package ru.dratevik.app.purchase.pickup.pickupmapyandex.interactor

import ru.dratevik.app.purchase.common.untils.CustomBound
import ru.dratevik.app.purchase.pickup.common.model.FiltersPharmacyPickupTotal

data class PharmacySearchMapData(
    val items: ArrayList<PharmacyPickupBounds>,
    val filters: FiltersPharmacyPickupTotal?,
    val totalCount: Int,
    val moveLocation: CustomBound?
)
