/*
 * Routes map-object taps to one of three behaviours, chosen by a constructor index, and casts the
 * owner object to the type that behaviour needs. Indexes 0 and 1 first recentre the camera on the
 * tapped point and keep the current zoom, azimuth and tilt. Index 0 then passes the pin's PinData
 * and the point to showPinDetails, and index 1 expands the order bottom sheet. Any other index
 * treats the owner as Compose state that holds a MapView and zooms one step in on the tap. The
 * constructor takes Any, so a wrong owner fails only when a tap arrives.
 */
package ru.dratevik.app.common.android.lib.mapkit

import androidx.compose.runtime.MutableState
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.mapview.MapView
import ru.dratevik.app.other.mypharmacy.ui.map.moveCamera
import ru.dratevik.app.other.order.orderdetailmapinfo.OrderDetailsMapInfoFragment

/**
 * Callers pair the two arguments: 0 with a PharmaciesYandexMapFragmentBase, 1 with a
 * PharmaciesYandexMapFragmentBaseRefactoring that is also an OrderDetailsMapInfoFragment, and any
 * other value with a MutableState<MapView?>.
 */
class MapObjectTapHandler(
    private val caseIndex: Int,
    private val owner: Any
) : MapObjectTapListener {

    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        return when (caseIndex) {
            0 -> { // PharmaciesYandexMapFragmentBase: center on the tapped pin and show its details
                val fragment = owner as PharmaciesYandexMapFragmentBase<*>
                // Zoom 15 is used only when mapView or its map is null, and then the safe-call
                // move below does nothing.
                val currentZoom = fragment.mapView?.map?.cameraPosition?.zoom ?: 15f

                // A SMOOTH animation with duration 0 moves the camera at once, and only the target
                // changes: zoom 12 and azimuth 30 stay 12 and 30.
                fragment.mapView?.map?.move(
                    CameraPosition(
                        point,
                        currentZoom,
                        fragment.mapView?.map?.cameraPosition?.azimuth ?: 0f,
                        fragment.mapView?.map?.cameraPosition?.tilt ?: 0f
                    ),
                    Animation(Animation.Type.SMOOTH, 0f),
                    null
                )

                // Taps on objects whose userData is not PinData still return true, so MapKit
                // counts the tap as handled even though no details are shown.
                val pinData = mapObject.userData as? PinData
                pinData?.let { fragment.showPinDetails(it, point) }
                true
            }
            1 -> { // PharmaciesYandexMapFragmentBaseRefactoring: center on the tapped pin and expand the bottom sheet
                val fragment = owner as PharmaciesYandexMapFragmentBaseRefactoring<*>
                val currentZoom = fragment.map?.cameraPosition?.zoom ?: 15f

                fragment.map?.move(
                    CameraPosition(
                        point,
                        currentZoom,
                        fragment.map?.cameraPosition?.azimuth ?: 0f,
                        fragment.map?.cameraPosition?.tilt ?: 0f
                    ),
                    Animation(Animation.Type.SMOOTH, 0f),
                    null
                )

                val pinData = mapObject.userData as? PinData
                pinData?.let {
                    // The PinData is only checked for presence and is never read, and the sheet
                    // can be expanded only if the owner is also an OrderDetailsMapInfoFragment.
                    val orderFragment = fragment as OrderDetailsMapInfoFragment
                    orderFragment.getBottomSheetBehavior().state = BottomSheetBehavior.STATE_EXPANDED
                }
                true
            }
            else -> { // map view held in Compose state: zoom in one step on the tapped point
                // A tap at zoom 14 moves the camera to zoom 15 and returns true, while a missing
                // MapView or map returns false and MapKit treats the tap as unhandled.
                val mapViewState = owner as MutableState<MapView?>
                val cameraPosition = mapViewState.value?.mapWindow?.map?.cameraPosition
                if (cameraPosition != null) {
                    mapViewState.value?.apply {
                        moveCamera(point, cameraPosition.zoom + 1)
                    }
                    true
                } else {
                    false
                }
            }
        }
    }
}
