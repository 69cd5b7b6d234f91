/*
 * Draws the single order location on the fragment's map. Each call clears all map objects and the
 * fragment's placemark list, then adds one placemark whose icon depends on the favourite flag,
 * then centres the camera on the coordinates at zoom 15. Icons are built from drawables on first
 * use and cached in the fragment's startIcon and pinIcon fields, so later calls reuse them. The
 * placemark carries OrderPinData as user data and the fragment's mapActionListener for taps, and
 * it is recorded in placemarkList.
 */
package ru.dratevik.app.other.order.orderdetailmapinfo

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import com.yandex.mapkit.geometry.Point
import com.yandex.runtime.image.ImageProvider
import ru.dratevik.app.R
import timber.log.Timber

class OrderDetailsMapInfoPlacer(
    private val fragment: OrderDetailsMapInfoFragment
) : (OrderDetailsMapInfo) -> Unit {
    override fun invoke(info: OrderDetailsMapInfo) {
        val data = info.coordinates
        try {
            // A failure while clearing is logged, and placing the new pin and moving the camera
            // still go ahead.
            fragment.map?.mapObjects?.clear()
            fragment.placemarkList.clear()
        } catch (e: Throwable) {
            Timber.e(e, "OrderDetailsMapInfoFragmentClearMapError")
        }
        val placemark = fragment.map?.mapObjects?.addPlacemark()
        // The camera still moves to the point when no placemark could be added
        if (placemark != null) {
            val isFavorite = data.isFavoriteFarm
            val longitude = data.long
            val latitude = data.lat
            placemark.setIcon(
                if (isFavorite) {
                    if (fragment.startIcon == null) {
                        val drawable =
                            AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.ic_pin_favorite)
                        // The resource id as text serves as the image id for the cached bitmap.
                        fragment.startIcon = ImageProvider.fromBitmap(drawable?.toBitmap(), true, R.drawable.ic_pin_favorite.toString())
                    }
                    fragment.startIcon!!
                } else {
                    if (fragment.pinIcon == null) {
                        val drawable =
                            AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.ic_pin_pharm_location)
                        fragment.pinIcon = ImageProvider.fromBitmap(drawable?.toBitmap(), true, R.drawable.ic_pin_pharm_location.toString())
                    }
                    fragment.pinIcon!!
                }
            )
            placemark.geometry = Point(latitude, longitude)
            // Stores the favourite flag and the coordinates as strings, with the flag also kept as
            // a boolean.
            placemark.userData = OrderPinData(isFavorite.toString(), latitude.toString(), longitude.toString(), isFavorite)
            placemark.addTapListener(fragment.mapActionListener)
            fragment.placemarkList.add(placemark)
        }
        fragment.moveCameraTo(Point(data.lat, data.long), 15f)
    }
}
