/*
 * Builds map data for an order's delivery address and sends it to navigation. The invoke operator
 * first gets coordinates from getSingleCoordinates. That method either parses the stored latitude
 * and longitude strings or, when either one is missing, resolves the address text through the
 * validation interactor and saves the updated order into saved state. It then joins the address
 * and building into one label. Finally it emits a navigation event carrying that data on the
 * router's flow.
 */
package ru.dratevik.app.other.order.orderdetail.interactor.openmap

import androidx.lifecycle.SavedStateHandle

import ru.dratevik.app.common.android.framework.navigation.myorder.MyOrderDetailsToOrderDetailsMap
import ru.dratevik.app.common.interactor.orderhistory.common.model.OrdersHistoryData
import ru.dratevik.app.other.order.common.interactor.openOrderMap.OpenOrderMapInteractorRouter
import ru.dratevik.app.other.order.common.interactor.openOrderMap.router.OpenOrderMapInteractorRouterBase
import ru.dratevik.app.other.order.common.model.building
import ru.dratevik.app.other.order.common.model.latitude
import ru.dratevik.app.other.order.common.model.longitude
import ru.dratevik.app.other.order.orderdetailmapinfo.OrderDetailsMapData
import ru.dratevik.app.other.order.orderdetailmapinfo.SingleCoordinates
import ru.dratevik.app.purchase.address.edit.interactor.validation.ValidationAddressInteractor

class OpenOrderMapForDeliveryInteractorBase(
    private val validationAddressInteractor: ValidationAddressInteractor,
    private val savedStateHandle: SavedStateHandle,
    private val router: OpenOrderMapInteractorRouter,
):OpenOrderMapForDeliveryInteractor {

    /**
     * The favorite-farm flag is false on both paths.
     */
    suspend fun getSingleCoordinates(orderHistory: OrdersHistoryData.OrderHistory):SingleCoordinates{
        // Both strings must be non-null and non-empty to skip the address lookup, so a single
        // blank value sends the order down the validation branch.
        if(!orderHistory.deliveryParams?.latitude.isNullOrEmpty() && !orderHistory.deliveryParams?.longitude.isNullOrEmpty()){
            // A string that does not parse, such as "n/a", falls back to 0.0 instead of throwing.
            val latitude = orderHistory.deliveryParams?.latitude?.toDoubleOrNull() ?: 0.0
            val longitude = orderHistory.deliveryParams?.longitude?.toDoubleOrNull() ?: 0.0
            return SingleCoordinates(latitude,longitude, isFavoriteFarm = false)
        } else {
            // A null deliveryParams or address gives an empty string, which is still passed to
            // validate.
            val addressString = orderHistory.deliveryParams?.address ?: ""
            val addressDetailed = validationAddressInteractor.validate(addressString)
            // Stores a copy of the order under NAV_ARGUMENTS with gpsLat and gpsLong set to the
            // resolved values as strings. When deliveryParams is null, the copy keeps null params.
            savedStateHandle["NAV_ARGUMENTS"] = orderHistory.copy(deliveryParams = orderHistory.deliveryParams?.copy(
                gpsLat = addressDetailed.lat.toString(),
                gpsLong = addressDetailed.long.toString(),
            ))
            return SingleCoordinates(addressDetailed.lat,addressDetailed.long, isFavoriteFarm = false)
        }
    }

    suspend operator fun invoke(orderHistory: OrdersHistoryData.OrderHistory) {
        val singleCoordinates = getSingleCoordinates(orderHistory)
        // Example: address "Main St 5" with building "B" gives "Main St 5. B". A null building
        // leaves the address as it is.
        val addressString = if (orderHistory.deliveryParams?.building != null) {
                    orderHistory.deliveryParams?.address + ". " + orderHistory.deliveryParams?.building
                } else {
                    orderHistory.deliveryParams?.address
                }
        val orderDetailsMapData = OrderDetailsMapData(
                    pharmacyDetailsData = null, deliveryInfo = addressString,
                    singleCoordinates = singleCoordinates,
                )
        (router as OpenOrderMapInteractorRouterBase).navigationFlow.emit(MyOrderDetailsToOrderDetailsMap(orderDetailsMapData))
    }
}
