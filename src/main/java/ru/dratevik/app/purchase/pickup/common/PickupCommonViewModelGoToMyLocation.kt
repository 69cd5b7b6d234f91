/*
 * Moves the map camera toward the user by writing a MoveMap command into the screen state.
 * Coordinates come from the location status, or else from the location manager. With neither,
 * nothing moves. When pins exist, the list feature is off and the zoom need not be kept, the
 * camera fits a bound around the pharmacy pins and the user; otherwise it centers on the user at
 * the default zoom.
 */
package ru.dratevik.app.purchase.pickup.common

import kotlinx.coroutines.flow.update

import ru.dratevik.app.common.android.framework.location.userlocationmanager.StatusLocation
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.MapPointsData
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.findcameraposition.findBound
import ru.dratevik.app.purchase.pickup.common.screen.MoveMap

suspend fun PickupCommonViewModel.goToMyLocation(
    location: StatusLocation,
    keepZoom: Boolean
) {
    // The first-step flag is cleared even when the method returns early below.
    firstStepMutable.update { false }

    // Without enabled location the camera stays put.
    if (location !is StatusLocation.EnableLocation) {
        return
    }

    val coordinates = location.coordinates ?: userLocationManager.getLocation() ?: return

    mutableState.update { state ->
        // Fit all pharmacy pins together with the user when possible, otherwise just center on the user
        val moveMap = if (state.mapPointList.isNotEmpty() && !isListFeatureEnabled && !keepZoom) {
            // Only pharmacy pins count toward the bound; other point types are dropped.
            val pharmaciesLocation = state.mapPointList.filterIsInstance<MapPointsData.PinPharmacy>()
            val bound = pharmaciesLocation.findBound(coordinates)

            MoveMap.MoveCustomBound(bound)
        } else {
            MoveMap.MoveCoordinates(coordinates, defaultZoom)
        }

        state.copy(moveMap = moveMap)
    }
}
