/*
 * Toggles a pharmacy's favorite status through the interactor, reports the new value to analytics,
 * then writes it into the screen state. Because of getOrThrow, a failed result throws before any
 * analytics event or state change happens.
 */
package ru.dratevik.app.purchase.pickup.common

import java.util.LinkedHashMap

import kotlinx.coroutines.flow.update

import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.purchase.pickup.common.event.PickupCommonViewModelAnalyticsImpl

internal suspend fun PickupCommonViewModel.updateFavoriteState(action: PickupAction.UpdateFavoriteAction) =
    changePharmacyFavoriteInteractor.get().updateFavoritePharmacy(action.id).getOrThrow().let { result ->
        val analyticsImpl = analytics as PickupCommonViewModelAnalyticsImpl
        // A LinkedHashMap keeps the parameters in insertion order.
        val params = LinkedHashMap<String, String>()
        params["screen"] = "choose_pharmacy_list"
        params["entiry_id"] = action.id
        params["new_value"] = if (result.isFavorite) "like" else "unlike"
        (analyticsImpl.appMetricaHelper as AppMetricaHelperBase).reportEventWithParams("pharmacy_like_click", params)
        // The state takes isFavorite from the interactor result rather than flipping the old
        // value.
        mutableState.update {
            PickupCommonViewModel.updatePharmacyFavorite(it, action.id, result.isFavorite)
        }
    }
