/*
 * Builds the map info panel's state from the navigation arguments stored in SavedStateHandle under
 * "NAV_ARGUMENTS", and writes updated arguments back there after a favourite toggle. mapInfo
 * observes that key, so each write in changeFavoriteStatus re-emits a fresh PickupInfo through the
 * same flow. Pickup data takes priority, and delivery info is used only when no pharmacy details
 * are present. openErrorDialog reads the same arguments to route to the pharmacy error screen.
 */
package ru.dratevik.app.other.order.orderdetailmapinfo

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull
import ru.dratevik.app.common.android.framework.getNavArguments
import ru.dratevik.app.common.android.framework.navigation.myorder.MyOrderDetailsMapToPharmacyError
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.common.android.ui.hidable.Hidable
import ru.dratevik.app.common.interactor.changepharmacy.ChangePharmacyFavoriteInteractor
import ru.dratevik.app.other.order.orderdetailmapinfo.router.OrderDetailsMapInfoViewModelRouterBase
import ru.dratevik.app.purchase.summary.PhoneFormaterImpl

class OrderDetailsMapInfoViewModel(
    private val savedState: SavedStateHandle,
    private val phoneFormatter: PhoneFormaterImpl,
    private val favoriteInteractor: ChangePharmacyFavoriteInteractor,
    private val router: OrderDetailsMapInfoViewModelRouter
) : BaseViewModel() {

    /**
     * While the key holds null, mapNotNull drops the value and nothing is emitted. With pharmacy
     * details the flow emits PickupInfo, otherwise it emits DeliveryInfo.
     */
    val mapInfo: Flow<OrderDetailsMapInfo> = savedState.getStateFlow<OrderDetailsMapData?>("NAV_ARGUMENTS", null)
        .mapNotNull { data ->
            data?.pharmacyDetailsData?.let { pharmacy ->
                val metro = pharmacy.metro
                // Null or empty optional fields become Hidable.Hide so the view can hide their
                // rows. Two metro stations become one text with a line break between them.
                val metroInfo = if (!metro.isNullOrEmpty()) {
                    Hidable.Data(metro.joinToString("\n"))
                } else {
                    Hidable.Hide
                }
                val workTime = pharmacy.agentTimeWork
                val workTimeInfo = if (!workTime.isNullOrEmpty()) {
                    Hidable.Data(workTime)
                } else {
                    Hidable.Hide
                }

                val phones = pharmacy.phones
                val phonesInfo = if (!phones.isNullOrEmpty()) {
                    Hidable.Data(phoneFormatter.formatPhones(phones, false))
                } else {
                    Hidable.Hide
                }

                // A missing name or address becomes an empty string, and a payment option counts
                // as available only when it is explicitly true.
                OrderDetailsMapInfo.PickupInfo(
                    pharmacyName = pharmacy.name ?: "",
                    isFavorite = pharmacy.isFavorite,
                    pharmacyAddress = pharmacy.address ?: "",
                    isAvailableCashPay = pharmacy.paymentsPharmacy?.cash == true,
                    isAvailableCardPay = pharmacy.paymentsPharmacy?.card == true,
                    metro = metroInfo,
                    workTime = workTimeInfo,
                    phones = phonesInfo,
                    coordinates = data.singleCoordinates
                )
            } ?: data?.let { mapData ->
                OrderDetailsMapInfo.DeliveryInfo(
                    mapData.deliveryInfo,
                    mapData.singleCoordinates
                )
            }
        }

    /**
     * The switch state is compared with the stored flag, so a switch update that matches the value
     * already saved does not call the interactor again.
     */
    fun changeFavoriteStatus(isFavorite: Boolean) {
        launch {
            val navArgument =
                getNavArguments<OrderDetailsMapData>(savedState) ?: return@launch
            val pharmacyData =
                navArgument.pharmacyDetailsData ?: return@launch
            if (pharmacyData.isFavorite == isFavorite) return@launch

            // A missing id is sent as an empty string. A failed result is thrown by getOrThrow
            // inside the coroutine before the write below, so saved state stays unchanged.
            val changedFarm = favoriteInteractor.updateFavoritePharmacy(
                pharmacyId = pharmacyData.id ?: ""
            ).getOrThrow()

            // The new flag comes from the interactor's response, not from isChecked, and is copied
            // into both the pharmacy data and the coordinates so the two agree.
            val newPharmacyData =
                pharmacyData.copy(isFavorite = changedFarm.isFavorite)
            val coordinates = navArgument.singleCoordinates
            val newCoordinates = SingleCoordinates(
                coordinates.lat,
                coordinates.long,
                changedFarm.isFavorite
            )

            // Setting a new object under the same key updates the state flow, which makes mapInfo
            // emit the updated panel.
            savedState["NAV_ARGUMENTS"] = OrderDetailsMapData(
                newPharmacyData,
                navArgument.deliveryInfo,
                newCoordinates
            )
        }
    }

    fun openErrorDialog() {
        launch {
            val pharmacy = getNavArguments<OrderDetailsMapData>(savedState)
                ?.pharmacyDetailsData
                ?: return@launch
            // The cast smart-casts router so that navigationFlow is reachable; a router of any
            // other type throws ClassCastException here.
            router as OrderDetailsMapInfoViewModelRouterBase
            router.navigationFlow.emit(MyOrderDetailsMapToPharmacyError(pharmacy))
        }
    }
}
