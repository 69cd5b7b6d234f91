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
                    latitude = latitude.toString(),
                    longitude = longitude.toString(),
                    isFavorite = isFavorite,
                    availableProduct = item.availableProduct,
                    allCount = allCount,
                    isDratevik = isDratevik,
                    isDoublePoint = isDoublePoints,
                )
            }
        }
    }
}
