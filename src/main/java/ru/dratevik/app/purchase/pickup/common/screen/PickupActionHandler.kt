/*
 * Turns one class into either the lifecycle-start callback or the action callback of the pickup
 * screen, chosen by the constructor key. On start, it sets a map move from the stored region
 * coordinates, but only when no move is pending, and then starts loading. Every other key casts
 * the argument to a PickupAction, forwards it to the view model and returns Unit.
 */
package ru.dratevik.app.purchase.pickup.common.screen

import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.storage.sharedpreferences.SharedPreferencesFacade
import ru.dratevik.app.common.storage.sharedpreferences.getString
import ru.dratevik.app.common.storage.usersettings.UserSettingsHelper
import ru.dratevik.app.purchase.pickup.common.PickupAction
import ru.dratevik.app.purchase.pickup.common.PickupCommonViewModel

/**
 * Колбэки экрана самовывоза: [key] 0 — старт жизненного цикла, остальные передают действие во ViewModel.
 */
class PickupActionHandler(
    private val viewModel: PickupCommonViewModel,
    private val key: Int
) : (Any) -> Any {

    /** При старте двигает карту к координатам региона (если карта не двигалась) и загружает данные. */
    private fun onLifecycleStart(effectScope: LifecycleStartStopEffectScope): LifecycleStopOrDisposeEffectResult {
        // update applies the lambda atomically to the state flow and retries it if the state
        // changes meanwhile, so a concurrent edit is not lost.
        viewModel.mutableState.update {
            // Only a NotMove state gets new coordinates, so a pending move survives a restart and
            // the map is not pulled back to the region.
            if (it.moveMap is MoveMap.NotMove) {
                val userSettings = viewModel.userSettings as UserSettingsHelper
                val latitude = userSettings.sharedPref.getString("REGION_LAT")
                    .ifEmpty { "55.7522200" }
                    .toDouble()
                val longitude = userSettings.sharedPref.getString("REGION_LONG")
                    .ifEmpty { "37.6155600" }
                    .toDouble()
                val coordinates = Coordinates(latitude, longitude)
                it.copy(moveMap = MoveMap.MoveCoordinates(coordinates, viewModel.regionZoom))
            } else {
                it
            }
        }
        // Loading runs on every start, whether or not the map state changed.
        if (viewModel.isListFeatureEnabled) viewModel.load() else viewModel.loadContent()
        // The stop block is empty, so stopping or disposing does nothing.
        return effectScope.onStopOrDispose {
        }
    }

    override fun invoke(argument: Any): Any {
        return when (key) {
            // The argument type must match the key, or the cast throws ClassCastException; key 1
            // and all other keys behave the same.
            0 -> onLifecycleStart(argument as LifecycleStartStopEffectScope)
            1 -> {
                viewModel.onAction(argument as PickupAction)
                Unit
            }
            else -> {
                viewModel.onAction(argument as PickupAction)
                Unit
            }
        }
    }
}
