/*
 * Zooms the camera so that a tapped cluster's placemarks fill the view, with action choosing which
 * fragment type supplies the map. Action 0 uses PharmaciesYandexMapFragmentBase and fits the
 * placemarks to the whole map. Any other value uses PharmaciesYandexMapFragmentBaseRefactoring,
 * fits the placemarks inside its createFocusRect, and forces at least one whole zoom step.
 */
package ru.dratevik.app.common.android.lib.mapkit

import com.yandex.mapkit.Animation
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.ClusterTapListener
import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragmentBinding
import timber.log.Timber

/**
 * Обработчик тапа по кластеру
 */
class ClusterTapHandler(
    private val fragment: BaseFragmentBinding<*>,
    private val action: Int
) : ClusterTapListener {
    /**
     * Returns true when the tap is handled. Returns false when there is no map view or no union
     * geometry, so MapKit treats the tap as unhandled.
     */
    override fun onClusterTap(cluster: Cluster): Boolean {
        return when (action) {
            0 -> {
                val base = fragment as PharmaciesYandexMapFragmentBase<*>
                if (base.mapView != null) {
                    val union = cluster.placemarks.unionGeometry()
                    if (union != null) {
                        val cameraPosition =
                            base.mapView?.map?.cameraPosition(union)
                        if (cameraPosition != null) {
                            base.mapView?.map?.move(
                                cameraPosition,
                                Animation(Animation.Type.SMOOTH, 0.15f),
                                null
                            )
                        }
                        // True once a geometry exists, even when no camera position could be
                        // computed and nothing moved.
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            else -> {
                // The cast throws if action is not 0 and the fragment is not a
                // PharmaciesYandexMapFragmentBaseRefactoring.
                val refactoring = fragment as PharmaciesYandexMapFragmentBaseRefactoring<*>

                val view = refactoring.mapView ?: return false
                val mapWindow = view.mapWindow
                val map = mapWindow.map
                val placemarks = cluster.placemarks

                val union = placemarks.unionGeometry() ?: return false

                val newCameraPosition = run {
                    val focusRect = refactoring.createFocusRect(
                        width = mapWindow.width(),
                        height = mapWindow.height()
                    )
                    var position = map.cameraPosition(union, focusRect)
                    // Comparing whole zoom levels catches a fit that would not visibly expand the
                    // cluster. At current zoom 12.4 and fitted zoom 12.9, both truncate to 12, so
                    // the target becomes 13.9.
                    if (position.zoom.toInt() == map.cameraPosition.zoom.toInt()) {
                        Timber.d(
                            "Cluster{size=${cluster.size}} expanding failed, forcing zoom in"
                        )
                        position = CameraPosition(
                            position.target,
                            position.zoom + 1,
                            position.azimuth,
                            position.tilt
                        )
                    }
                    position
                }

                view.mapWindow.map.move(
                    newCameraPosition,
                    Animation(Animation.Type.SMOOTH, 0.15f),
                    null
                )

                true
            }
        }
    }
}
