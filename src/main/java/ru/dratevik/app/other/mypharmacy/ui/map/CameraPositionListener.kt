/*
 * Forwards a camera movement to the callback only once it has finished, passing the map and the
 * final camera position; the update reason is ignored.
 */
package ru.dratevik.app.other.mypharmacy.ui.map

import com.yandex.mapkit.map.CameraListener
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.CameraUpdateReason
import com.yandex.mapkit.map.Map

class CameraPositionListener(
    val variant: Int,
    val callback: (Map?, CameraPosition) -> Unit,
) : CameraListener {
    override fun onCameraPositionChanged(
        map: Map,
        cameraPosition: CameraPosition,
        cameraUpdateReason: CameraUpdateReason,
        finished: Boolean,
    ) {
        // Both branches apply the same finished-only check, so every variant value behaves the
        // same.
        when (variant) {
            0 -> {
                if (finished) {
                    callback(map, cameraPosition)
                }
            }

            else -> {
                if (finished) {
                    callback(map, cameraPosition)
                }
            }
        }
    }
}
