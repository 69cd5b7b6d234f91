/*
 * Loads one pharmacy's details and opens the order map centred on that pharmacy. It takes the
 * remote source from MyPharmacyInteractorBase and writes the request fields on that source. It
 * then runs the source and wraps the result as map data with no delivery info. Finally it emits a
 * navigation action through the router's flow. The interactor, its source and the router are all
 * cast to their Base classes, so they must be those types.
 */
package ru.dratevik.app.other.order.common.interactor.openOrderMap

import ru.dratevik.app.common.android.framework.navigation.myorder.MyOrderDetailsToOrderDetailsMap
import ru.dratevik.app.common.interactor.pharmacyinfo.MyPharmacyInteractor
import ru.dratevik.app.common.interactor.pharmacyinfo.MyPharmacyInteractorBase
import ru.dratevik.app.common.interactor.pharmacyinfo.datasource.PharmacyGraphRemoteSourceBase
import ru.dratevik.app.common.network.graph.PharmacyDetailsData
import ru.dratevik.app.other.order.common.interactor.openOrderMap.router.OpenOrderMapInteractorRouterBase
import ru.dratevik.app.other.order.orderdetailmapinfo.OrderDetailsMapData
import ru.dratevik.app.other.order.orderdetailmapinfo.SingleCoordinates

internal class OpenOrderMapForPickupInteractorBase(
    private val myPharmacyInteractor: MyPharmacyInteractor,
    private val router: OpenOrderMapInteractorRouter,
) : OpenOrderMapForPickupInteractor {

    override suspend fun openMapForPickup(
        pharmacyId: String
    ) {
        val pharmacyGraphRemoteSource = (myPharmacyInteractor as MyPharmacyInteractorBase)
            .pharmacyGraphRemoteSource as PharmacyGraphRemoteSourceBase
        // The source keeps its request in mutable fields, so both fields must be set before
        // execute; other users of the same source see these values.
        pharmacyGraphRemoteSource.pharmacyId = pharmacyId
        // Clearing coordinates keeps a value left by an earlier caller from remaining set.
        pharmacyGraphRemoteSource.coordinates = null

        // Any exception from execute or getOrThrow leaves the method here, so no navigation is
        // emitted.
        val pharmacyDetailsData: PharmacyDetailsData = pharmacyGraphRemoteSource.execute().getOrThrow()
        // Missing coordinates fall back to 0.0; for example, lat null and long 37.6 give the point
        // (0.0, 37.6) rather than a failure.
        val data = OrderDetailsMapData(
            pharmacyDetailsData = pharmacyDetailsData,
            deliveryInfo = null,
            singleCoordinates = SingleCoordinates(
                long = pharmacyDetailsData.long ?: 0.0,
                lat = pharmacyDetailsData.lat ?: 0.0,
                isFavoriteFarm = pharmacyDetailsData.isFavorite,
            ),
        )
        (router as OpenOrderMapInteractorRouterBase).navigationFlow.emit(MyOrderDetailsToOrderDetailsMap(data))
    }
}
