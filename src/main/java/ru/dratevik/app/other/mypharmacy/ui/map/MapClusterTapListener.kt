/*
 * Zooms in on a tapped cluster by fitting the geometry built from its placemarks into a screen
 * rectangle, then moving the camera smoothly over 0.15 seconds. If fitting would keep the same
 * whole zoom level, the zoom is raised by one. Variant 0 builds the rectangle with
 * computeScreenRect and any other variant uses buildScreenRect; otherwise the branches match. The
 * tap is handled only when a map view is present and unionGeometry returns a non-null result.
 */
package ru.dratevik.app.other.mypharmacy.ui.map

import androidx.compose.runtime.MutableState

import com.yandex.mapkit.Animation
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.mapview.MapView

import ru.dratevik.app.common.android.lib.mapkit.unionGeometry
import ru.dratevik.app.purchase.pickup.common.screen.map.buildScreenRect

class MapClusterTapListener(
    val mapViewState: MutableState<MapView?>, val variant: Int,
) : ClusterTapListener {
    override fun onClusterTap(cluster: Cluster): Boolean {
        when (variant) {
            0 -> {
                // With no map view in the state, control falls through to return false and the tap
                // is reported as not handled.
                mapViewState.value?.let { map ->
                    val placemarks: List<PlacemarkMapObject> = cluster.getPlacemarks()
                    val union = placemarks.unionGeometry()
                    if (union != null) {
                        val targetRect = computeScreenRect(map, map.mapWindow.width(), map.mapWindow.height())
                        // The fitted position is computed against the current window size, so the
                        // rectangle must be built from that same size.
                        val pos = map
                            .mapWindow
                            .map
                            .cameraPosition(union, targetRect)
                        // Zoom in one step when fitting the cluster would not change the integer zoom level
                        val fixedZoom = if (pos.zoom.toInt() == map.mapWindow.map.cameraPosition.zoom.toInt()) {
                            // For example, a current zoom of 12.4 and a fitted zoom of 12.9 both
                            // truncate to 12, so the camera moves to 13.9 and the tap still zooms
                            // in.
                            CameraPosition(pos.target, pos.zoom + 1, pos.azimuth, pos.tilt)
                        } else {
                            pos
                        }
                        map.mapWindow.map.move(
                            fixedZoom, Animation(Animation.Type.SMOOTH, 0.15f), null
                        )
                        // Returning true marks the tap as consumed, so it goes no further.
                        return true
                    }
                }
                // This is also reached when unionGeometry returns null, for example when there is
                // nothing to fit.
                return false
            }

            else -> {
                mapViewState.value?.let { map ->
                    val placemarks: List<PlacemarkMapObject> = cluster.getPlacemarks()
                    val union = placemarks.unionGeometry()
                    if (union != null) {
                        val targetRect = map.buildScreenRect(map.mapWindow.width(), map.mapWindow.height())
                        val pos = map
                            .mapWindow
                            .map
                            .cameraPosition(union, targetRect)
                        val fixedZoom = if (pos.zoom.toInt() == map.mapWindow.map.cameraPosition.zoom.toInt()) {
                            CameraPosition(pos.target, pos.zoom + 1, pos.azimuth, pos.tilt)
                        } else {
                            pos
                        }
                        map.mapWindow.map.move(
                            fixedZoom, Animation(Animation.Type.SMOOTH, 0.15f), null
                        )
                        return true
                    }
                }
                return false
            }
        }
    }
}
