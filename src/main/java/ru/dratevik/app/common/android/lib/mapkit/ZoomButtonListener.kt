package ru.dratevik.app.common.android.lib.mapkit

import android.view.View
import ru.dratevik.app.other.pharmacies.mapmypharmacy.MapYandexMyPharmacyFragment

/**
 * Action 0 zooms in by one level and 1 requests the user location. Any other value zooms out by
 * one level.
 */
class ZoomButtonListener(
    private val fragment: MapYandexMyPharmacyFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // selector gets the target zoom before the camera moves. Requires a non-null
                // mapView, since `!!` throws otherwise.
                fragment.selector(true, fragment.mapView?.map?.cameraPosition!!.zoom + 1)
                fragment.moveCamera(
                    fragment.mapView?.map?.cameraPosition!!.target,
                    fragment.mapView?.map?.cameraPosition!!.zoom + 1
                )
            }
            1 -> {
                fragment.requestUserLocation()
            }
            else -> {
                fragment.selector(false, fragment.mapView?.map?.cameraPosition!!.zoom - 1)
                fragment.moveCamera(
                    fragment.mapView?.map?.cameraPosition!!.target,
                    fragment.mapView?.map?.cameraPosition!!.zoom - 1
                )
            }
        }
    }

}
