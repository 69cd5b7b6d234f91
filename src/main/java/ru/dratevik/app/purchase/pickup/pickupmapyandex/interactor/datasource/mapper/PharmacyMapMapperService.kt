/*
 * Turns the cart pharmacy map response into map pins, one for each item whose itemPharmacyMap is
 * present, in the response's order.
 */
package ru.dratevik.app.purchase.pickup.pickupmapyandex.interactor.datasource.mapper

import ru.dratevik.app.CartPharmacyMapQuery
import ru.dratevik.app.purchase.pickup.pickupmapyandex.interactor.MapPointsData

/**
 * Holds no state; callers use the companion function.
 */
class PharmacyMapMapperService {
    companion object{
        /**
         * Every pin gets the same allCount beside its own availableCount.
         */
        fun toPinPharmacies(pharmacyMapDto: CartPharmacyMapQuery.Data, allCount:Int)
                : ArrayList<MapPointsData.PinPharmacy> {
            return ArrayList<MapPointsData.PinPharmacy>().apply {
                pharmacyMapDto.cartPharmacyMap.items.forEach { pharmacyMap ->
                    pharmacyMap.itemPharmacyMap?.let {currentItem->
                        add(
                            MapPointsData.PinPharmacy(
                                latitude = currentItem.pharmacy.lat.toString(),
                                longitude = currentItem.pharmacy.long.toString(),
                                availableCount = currentItem.availableProduct,
                                allCount = allCount,
                                isFavorite = currentItem.pharmacy.isFavorite,
                                isDoublePoints = currentItem.pharmacy.isDoublePoints,
                                isDratevik = currentItem.pharmacy.isDratevik,
                                id = currentItem.pharmacy.id
                            )
                        )
                    }
                }
            }
        }
    }
}
