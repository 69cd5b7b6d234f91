/*
 * Handles the map control buttons by action code: 0 zooms out one step and 1 zooms in one step,
 * both keeping the current camera target and going through moveCameraTo. Any other code calls
 * myLocation.
 */
package ru.dratevik.app.common.android.lib.mapkit

import android.view.View
import ru.dratevik.app.other.order.orderdetailmapinfo.OrderDetailsMapInfoFragment

class MapZoomClickListener(
    private val fragment: OrderDetailsMapInfoFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            // Both zoom branches use map!!, so the fragment must already have a map; for example,
            // zoom 14 becomes 13 here.
            0 -> {
                // zoom out by one step
                fragment.moveCameraTo(
                    fragment.map!!.cameraPosition.target,
                    fragment.map!!.cameraPosition.zoom - 1
                )
            }
            1 -> {
                // zoom in by one step
                fragment.moveCameraTo(
                    fragment.map!!.cameraPosition.target,
                    fragment.map!!.cameraPosition.zoom + 1
                )
            }
            else -> {
                fragment.myLocation()
            }
        }
    }
}
