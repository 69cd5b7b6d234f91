/*
 * Assembles OrderDetailsMapData and hands it to the router's openMapOrder along one of two paths.
 * loadMapOrderInfo reads the user's location, loads pharmacy details through the pharmacy
 * interactor's remote source and leaves deliveryInfo null. openMapForDelivery builds a readable
 * courier address, takes coordinates from getSingleCoordinates and leaves pharmacyDetailsData
 * null. Dependencies come through dagger.Lazy, so each is created only on its first get().
 */
package ru.dratevik.app.home.dialog.readytopickup.interactor

import dagger.Lazy
import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManager
import ru.dratevik.app.common.android.framework.location.userlocationmanager.UserLocationManagerBase
import ru.dratevik.app.common.interactor.pharmacyinfo.MyPharmacyInteractor
import ru.dratevik.app.common.interactor.pharmacyinfo.MyPharmacyInteractorBase
import ru.dratevik.app.common.interactor.pharmacyinfo.datasource.PharmacyGraphRemoteSourceBase
import ru.dratevik.app.home.dialog.readytopickup.interactor.router.OpenMapOrderInfoForHomeInteractorRouterBase
import ru.dratevik.app.home.interactor.notification.NotificationDeliveryInfo
import ru.dratevik.app.other.order.orderdetailmapinfo.OrderDetailsMapData
import ru.dratevik.app.other.order.orderdetailmapinfo.SingleCoordinates
import ru.dratevik.app.purchase.address.edit.interactor.validation.ValidationAddressGraphInteractorBase
import ru.dratevik.app.purchase.address.edit.interactor.validation.ValidationAddressInteractor

/**
 * The router is injected directly and the other three are Lazy. Every use downcasts to a Base
 * implementation, so injecting any other implementation throws ClassCastException at that call.
 */
internal class OpenMapOrderInfoForHomeInteractorBase(
    private val validationAddressInteractor: Lazy<ValidationAddressInteractor>,
    private val router: OpenMapOrderInfoForHomeInteractorRouter,
    private val userLocationManager: Lazy<UserLocationManager>,
    private val pharmacyInteractor: Lazy<MyPharmacyInteractor>,
) : OpenMapOrderInfoForHomeInteractor {


    /**
     * A failed network load is rethrown by getOrThrow, so the router is never called in that case.
     */
    suspend fun loadMapOrderInfo(pharmacyId: String) {
        // ! здесь берем координаты текущего пользователя
        val coordinates = (userLocationManager.get() as UserLocationManagerBase).getLocation()

        // ! загружаем данные аптеки по её id из сети
        val pharmacyDetailsData =
            ((pharmacyInteractor.get() as MyPharmacyInteractorBase).pharmacyGraphRemoteSource as PharmacyGraphRemoteSourceBase).also { pharmacyGraphRemoteSourceBase ->
                pharmacyGraphRemoteSourceBase.pharmacyId = pharmacyId
                // Inside also, the pharmacyId and location are assigned to the remote source just
                // before execute(); also returns that same source, so execute() is called on it.
                pharmacyGraphRemoteSourceBase.coordinates = coordinates
            }.execute().getOrThrow()

        // A missing lat or lng falls back to 0.0, so the map still opens. the delivery info stays
        // null for pharmacies.
        val orderDetailsMapData = OrderDetailsMapData(
            pharmacyDetailsData = pharmacyDetailsData,
            deliveryInfo = null,
            singleCoordinates = SingleCoordinates(
                lat = pharmacyDetailsData.lat ?: 0.0,
                long = pharmacyDetailsData.long ?: 0.0,
                isFavoriteFarm = pharmacyDetailsData.isFavorite
            )
        )

        // ! запускаем на открытие на карте
        (router as OpenMapOrderInfoForHomeInteractorRouterBase).openMapOrder(orderDetailsMapData)
    }

    /**
     * Courier coordinates are used when present. Only when they are null is the address geocoded
     * through validate, with a null address passed as an empty string. isFavoriteFarm is false on
     * both branches.
     */
    suspend fun getSingleCoordinates(courier: NotificationDeliveryInfo.Courier): SingleCoordinates {
        return courier.coordinates?.let { singleCoordinates ->
            SingleCoordinates(
                lat = singleCoordinates.latitude,
                long = singleCoordinates.longitude,
                isFavoriteFarm = false
            )
        } ?: run {
            (validationAddressInteractor.get() as ValidationAddressGraphInteractorBase).validate(courier.address.orEmpty()).let {
                SingleCoordinates(
                    lat = it.lat,
                    long = it.long,
                    isFavoriteFarm = false
                )
            }
        }
    }

    suspend fun openMapForDelivery(courier: NotificationDeliveryInfo.Courier) {

        // A non-empty comment is appended after a period: address "Lenina 5" with comment "door 2"
        // gives "Lenina 5. door 2". A null or empty comment leaves just the address.
        val readableAddress = if (courier.comment != null && courier.comment.isNotEmpty()) {
            "${courier.address}. ${courier.comment}"
        } else {
            courier.address
        }
        // get coordinates
        val coordinates: SingleCoordinates = getSingleCoordinates(courier)
        // Delivery maps carry no pharmacy details, the mirror image of loadMapOrderInfo.
        val orderDetailsMapData = OrderDetailsMapData(
            pharmacyDetailsData = null,
            deliveryInfo = readableAddress,
            singleCoordinates = coordinates
        )
        // ! запускаем на открытие на карте
        (router as OpenMapOrderInfoForHomeInteractorRouterBase).openMapOrder(orderDetailsMapData)
    }

}
