/*
 * Feeds the ready-to-pickup dialog its text and opens the map for the notified order. Both members
 * read the same notification from saved state under the navigation arguments key. pickupFlow waits
 * for a non-null notification and emits its title paired with its body, or an empty string when
 * the body is null. openMap picks the courier or pickup map action by delivery type, with the
 * loading flag set around the call.
 */
package ru.dratevik.app.home.dialog.readytopickup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import ru.dratevik.app.common.android.framework.getNavArguments
import ru.dratevik.app.common.android.framework.viewmodel.BaseViewModel
import ru.dratevik.app.home.dialog.readytopickup.interactor.OpenMapOrderInfoForHomeInteractor
import ru.dratevik.app.home.dialog.readytopickup.interactor.OpenMapOrderInfoForHomeInteractorBase
import ru.dratevik.app.home.interactor.notification.NotificationDeliveryInfo
import ru.dratevik.app.home.interactor.notification.NotificationFromOrders

class NotificationReadyToPickupViewModels(
    private val savedStateHandle: SavedStateHandle,
    private val openMapOrderInfoForHomeInteractor: OpenMapOrderInfoForHomeInteractor,
) : BaseViewModel() {

    val pickupFlow = savedStateHandle
        .getStateFlow<NotificationFromOrders.Notification?>("NAV_ARGUMENTS", null)
        .mapNotNull { it }
        .map { it.title to it.body.orEmpty() }

    fun openMap() = viewModelScope.launch {
        // With no stored notification, it returns before the loading flag is touched.
        val notification = savedStateHandle.getNavArguments<NotificationFromOrders.Notification>() ?: return@launch
        setLoading(true)
        val interactor = openMapOrderInfoForHomeInteractor as OpenMapOrderInfoForHomeInteractorBase
        when (val deliveryInfo = notification.deliveryInfo) {
            is NotificationDeliveryInfo.Courier -> interactor.openMapForDelivery(deliveryInfo)
            is NotificationDeliveryInfo.Pickup -> interactor.loadMapOrderInfo(deliveryInfo.pharmacyId)
        }
        setLoading(false)
    }

}
