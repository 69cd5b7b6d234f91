/*
 * Handles a tap on a map object in one of three ways chosen by the variant. Variants 0 and 1
 * recentre the camera on the tapped point, keeping zoom, azimuth and tilt. They then pass the
 * object's user data to the action when it has the expected type. Variant 2 runs a no-argument
 * action and zooms one level in on the point.
 */
package ru.dratevik.app.other.mypharmacy.ui.map

import androidx.compose.runtime.MutableState

import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.MapObject
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.mapview.MapView

import kotlin.Function

import ru.dratevik.app.common.android.lib.mapkit.PinData
import ru.dratevik.app.purchase.pickup.common.screen.map.moveCamera

class MapObjectTapHandler(
    val variant: Int,
    val mapViewState: MutableState<MapView?>,
    val action: Function<Any?>,
) : MapObjectTapListener {
    /**
     * Shortcut for a no-argument action; variant 2 always selects the else branch.
     */
    constructor(action: () -> Unit, mapViewState: MutableState<MapView?>) : this(
        variant = 2, mapViewState, action
    )

    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean = when (variant) {
        0 -> {
            // The cast checks only that the action takes one argument, since its parameter type is
            // erased. A mismatched action fails only when it is called.
            val act = action as (MyPharmacyPoint.PinPharmacy) -> Unit
            mapViewState.value?.let {
                val zoom = it.mapWindow.map.cameraPosition.zoom
                // A zero-length animation makes the recentring immediate, and it happens even when
                // the user data does not match.
                it.mapWindow.map.move(
                    CameraPosition(
                        point,
                        zoom,
                        it.mapWindow.map.cameraPosition.azimuth,
                        it.mapWindow.map.cameraPosition.tilt
                    ),
                    Animation(Animation.Type.SMOOTH, 0f),
                    null
                )
            }
            val data =
                when (val userData = mapObject.userData) {
                    is MyPharmacyPoint.PinPharmacy -> userData
                    else -> null
                }
            data?.let(act)
            // Always reports the tap as handled, even when there is no map view or no matching
            // data.
            true
        }

        1 -> {
            val act = action as (PinData) -> Unit
            mapViewState.value?.let {
                val zoom = it.mapWindow.map.cameraPosition.zoom
                it.mapWindow.map.move(
                    CameraPosition(
                        point,
                        zoom,
                        it.mapWindow.map.cameraPosition.azimuth,
                        it.mapWindow.map.cameraPosition.tilt
                    ),
                    Animation(Animation.Type.SMOOTH, 0f),
                    null
                )
            }
            val data =
                when (val userData = mapObject.userData) {
                    is PinData -> userData
                    else -> null
                }
            data?.let(act)
            true
        }

        else -> {
            val act = action as () -> Unit
            // The action runs before the map view is checked, so it runs even when false is
            // returned.
            act.invoke()
            val res = mapViewState.value
                ?.mapWindow
                ?.map
                ?.cameraPosition
                ?.let {
                    mapViewState.value?.let { mapView -> mapView.moveCamera(point, it.zoom + 1) }
                    true
                }
                ?: false

            res
        }
    }
}
