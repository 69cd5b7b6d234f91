/*
 * Recomputes the map window's focus rectangle each time the window size changes, so framing
 * follows the new size. The variant picks the owner type and builder: a MapView with
 * computeScreenRect or buildScreenRect, or an OrderDetailsMapInfoFragment with its
 * createFocusRect.
 */
package ru.dratevik.app.other.mypharmacy.ui.map

import com.yandex.mapkit.map.MapWindow
import com.yandex.mapkit.map.SizeChangedListener
import com.yandex.mapkit.mapview.MapView

import ru.dratevik.app.other.order.orderdetailmapinfo.OrderDetailsMapInfoFragment
import ru.dratevik.app.purchase.pickup.common.screen.map.buildScreenRect

class MapFocusRectListener(
    val variant: Int,
    val owner: Any,
) : SizeChangedListener {
    override fun onMapWindowSizeChanged(mapWindow: MapWindow, width: Int, height: Int) {
        when (variant) {
            0 -> {
                // The owner must be a MapView for variants 0 and 1, or the cast throws. The
                // callback's own arguments are not used; the size is read from the window again.
                val map = owner as MapView
                map.mapWindow?.also {
                    it.focusRect = computeScreenRect(map, it.width(), it.height())
                }
            }

            1 -> {
                val map = owner as MapView
                map.mapWindow?.also {
                    it.focusRect = map.buildScreenRect(it.width(), it.height())
                }
            }

            else -> {
                val fragment = owner as OrderDetailsMapInfoFragment
                val mapView = fragment.mapView
                // If the fragment has no map view yet, nothing is set.
                mapView?.mapWindow?.also {
                    it.focusRect = fragment.createFocusRect(it.width(), it.height())
                }
            }
        }
    }
}
