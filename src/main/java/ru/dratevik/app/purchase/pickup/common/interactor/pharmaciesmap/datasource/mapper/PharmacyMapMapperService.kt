/*
 * Converts the pharmacy entries of a cart map response into map pins. Entries whose pharmacy part
 * is null are skipped.
 */
package ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.datasource.mapper

import ru.dratevik.app.CartPharmacyMapQuery
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.MapPointsData

class PharmacyMapMapperService {
    companion object{
    fun toPins(
        data: CartPharmacyMapQuery.Data,
        allCount: Int
    ): ArrayList<MapPointsData.PinPharmacy> = data.cartPharmacyMap.items.mapNotNull { it.itemPharmacyMap }
        .mapTo(arrayListOf()) { item ->
            item.pharmacy.run {
                MapPointsData.PinPharmacy(
                    id = id,
                    latitude = lat.toString(),
                    longitude = long.toString(),
                    isFavorite = isFavorite,
                    availableCount = item.availableProduct,
                    allCount = allCount,
                    isDratevik = isDratevik,
                    isDoublePoints = isDoublePoints,
                )
            }
        }
    }
}
