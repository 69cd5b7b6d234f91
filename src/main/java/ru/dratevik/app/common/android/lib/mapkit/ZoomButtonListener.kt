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
                // The original first called the old map base's selector(true, targetZoom); that base
                // (and selector) is not in this tree, so only the camera moves. Requires a non-null
                // mapView, since `!!` throws otherwise.
                fragment.moveCamera(
                    fragment.mapView?.map?.cameraPosition!!.target,
                    fragment.mapView?.map?.cameraPosition!!.zoom + 1
                )
            }
            1 -> {
                fragment.requestUserLocation()
            }
            else -> {
                // (selector(false, targetZoom) dropped, as above.)
                fragment.moveCamera(
                    fragment.mapView?.map?.cameraPosition!!.target,
                    fragment.mapView?.map?.cameraPosition!!.zoom - 1
                )
            }
        }
    }

}
