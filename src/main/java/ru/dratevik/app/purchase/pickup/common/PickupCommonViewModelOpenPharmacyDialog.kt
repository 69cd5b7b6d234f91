/*
 * Handles a tap on a pharmacy in a fixed order. It may first mark the tapped pin as the only
 * selected one. It then reports an analytics event when the map is open. Last, it either loads the
 * pharmacy through loadPharmacy or opens the dialog through the interactor, with isLoading set
 * around that call.
 */
package ru.dratevik.app.purchase.pickup.common

import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.flow.update

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.purchase.pickup.common.event.PickupCommonViewModelAnalyticsImpl
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.MapPointsData

internal suspend fun PickupCommonViewModel.openPharmacyDialogState(action: PickupAction.OpenPharmacyDialogAction) = with(action) {
    if (isNewPharmacyDialogEnabled) {
        mutableState.update { state ->
            state.copy(
                mapPointList = state.mapPointList.toMutableList().apply {
                    val hit = action.id
                    // Exactly the pin whose id matches ends selected; every other pin is reset,
                    // and non-pharmacy points are kept as they are.
                    replaceAll {
                        // For example, with pins a (selected) and b and a hit of b, a ends
                        // unselected and b ends selected.
                        when (it) {
                            is MapPointsData.PinPharmacy -> it.copy(isSelected = it.id == hit)
                            else -> it
                        }
                    }
                }.toImmutableList()
            )
        }
    }
    if (isMapOpen) {
        ((analytics as PickupCommonViewModelAnalyticsImpl).appMetricaHelper as AppMetricaHelperBase)
            .reportEvent("segment_point_click")
    }
    if (isListFeatureEnabled) {
        loadPharmacy(action)
    } else {
        // isLoading stays true for the whole time the suspending interactor call runs.
        mutableState.update { it.copy(isLoading = true) }
        openPharmacyDialogInteractor.get().invoke(id, isFavorite, isMapOpen, isFirstStep)
        mutableState.update { it.copy(isLoading = false) }
    }
}
