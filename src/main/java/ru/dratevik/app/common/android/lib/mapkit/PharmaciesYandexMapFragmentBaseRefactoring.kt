/*
 * Base fragment for a pharmacy map that follows the user's position, recenters on request and
 * styles the user location marker. The fragment is itself the location listener and the
 * user-location object listener: onResume subscribes it and onPause unsubscribes it.
 * onLocationUpdated stores lastPosition for myLocation. When no position is known, myLocation asks
 * enableLocationFacade and may set followLocation, so that the next update moves the camera once.
 * Camera calls go through map and do nothing while mapView is null.
 */
package ru.dratevik.app.common.android.lib.mapkit

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.layers.ObjectEvent
import com.yandex.mapkit.location.Location
import com.yandex.mapkit.location.LocationListener
import com.yandex.mapkit.location.LocationManager
import com.yandex.mapkit.location.LocationStatus
import com.yandex.mapkit.location.Purpose
import com.yandex.mapkit.location.SubscriptionSettings
import com.yandex.mapkit.location.UseInBackground
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.Map
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.RotationType
import com.yandex.mapkit.mapview.MapView
import com.yandex.mapkit.user_location.UserLocationLayer
import com.yandex.mapkit.user_location.UserLocationObjectListener
import com.yandex.mapkit.user_location.UserLocationView
import com.yandex.runtime.image.ImageProvider
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragmentBinding
import ru.dratevik.app.common.android.framework.location.userlocationmanager.EnableLocationFacade
import ru.dratevik.app.common.android.framework.location.userlocationmanager.StatusLocation

/**
 * Вариант с поддержкой:
 * - включения геолокации
 */
abstract class PharmaciesYandexMapFragmentBaseRefactoring<VB : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragmentBinding<VB>(
    bindingInflater = bindingInflater
),
    UserLocationObjectListener,
    LocationListener {

    /**
     * Маркеры аптек
     */
    protected var markers: HashMap<String, PlacemarkMapObject> = hashMapOf()

    var startIcon: ImageProvider? = null
    var pinIcon: ImageProvider? = null

    /**
     * Reading it before it is assigned throws, and myLocation reads it only when no lastPosition
     * is known.
     */
    lateinit var enableLocationFacade: EnableLocationFacade
    val mapActionListener = MapObjectTapHandler(1, this)
    private val cameraListener = ClusterTapHandler(
        fragment = this,
        action = 1
    )

    var mapView: MapView? = null

    var zoomInButton: ImageButton? = null
    var zoomOutButton: ImageButton? = null
    var myLocationButton: ImageButton? = null

    /**
     * Инстанс-переменные для управления геолокацией
     */
    private var lastPosition: Point? = null
    var locationManager: LocationManager? = null
    /**
     * Set by myLocation when location was enabled without coordinates, and cleared after one
     * camera move.
     */
    private var followLocation: Boolean = false

    /**
     * Clears any pending follow, then moves to the last known position if there is one. Otherwise
     * it asks the facade and acts only on StatusLocation.EnableLocation.
     */
    fun myLocation() {
        followLocation = false
        lastPosition?.let {
            setFragmentActive(false)
            moveCameraTo(it, DEFAULT_ZOOM)
        } ?: run {
            // Runs in the view lifecycle scope, so the request is cancelled if the view is
            // destroyed before the facade returns.
            viewLifecycleOwner.lifecycleScope.launch {
                val result = enableLocationFacade.invoke(
                    context = requireActivity()
                )
                if (result is StatusLocation.EnableLocation) {
                    result.coordinates?.let { coordinates ->
                        moveCameraTo(
                            point = Point(coordinates.latitude, coordinates.longitude),
                            zoom = DEFAULT_ZOOM
                        )
                    } ?: run {
                        followLocation = true
                        setFragmentActive(true)
                        // A position may have arrived while the facade was running; calling
                        // myLocation again then moves to it at once and resets followLocation.
                        if (lastPosition != null) {
                            myLocation()
                        }
                    }
                }
            }
        }
    }

    val placemarkList: ArrayList<PlacemarkMapObject> = arrayListOf()

    var userLocationLayer: UserLocationLayer? = null

    /**
     * Screen area used as the fitting region for cluster zoom, inset 32 dp left, 72 dp top, 92 dp
     * right and 32 dp bottom. With density 2 and a 1080×1920 window, it spans (64, 144) to (896,
     * 1856).
     */
    fun createFocusRect(
        width: Int,
        height: Int
    ) = ScreenRect(
        ScreenPoint(
            32f * resources.displayMetrics.density,
            72 * resources.displayMetrics.density
        ),
        ScreenPoint(
            width - 92 * resources.displayMetrics.density,
            height - 32f * resources.displayMetrics.density
        )
    )

    /**
     * Empties placemarkList and drops the userLocationLayer reference so that neither outlives the
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        placemarkList.clear()
        userLocationLayer = null
    }

    override fun onLocationStatusUpdated(status: LocationStatus) {
    }

    /**
     * Stores every position, but the camera follows only once per followLocation request; the flag
     * is then cleared.
     */
    override fun onLocationUpdated(location: Location) {
        lastPosition = location.position

        if (followLocation) {
            moveCameraTo(location.position, DEFAULT_ZOOM)
            setFragmentActive(false)
            followLocation = false
        }
        return
    }

    /**
     * Draws the drawable at its intrinsic size by default into a new ARGB_8888 bitmap;
     * createBitmap rejects zero or negative sizes.
     */
    private fun Drawable.toBitmap(
        width: Int = intrinsicWidth, height: Int = intrinsicHeight
    ): Bitmap {
        setBounds(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(
            width, height, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        draw(canvas)
        return bitmap
    }

    /**
     * Called when the user location marker appears. The same my-location bitmap is used for the
     * arrow and for both composite pin layers, centered and unrotated, and the accuracy circle is
     * filled transparent.
     */
    override fun onObjectAdded(userLocationView: UserLocationView) {
        if (followLocation) {
            setFragmentActive(false)
        }

        val provider =
            requireContext().getDrawable(R.drawable.ic_my_location)!!.toBitmap()
                .let { bitmap -> ImageProvider.fromBitmap(bitmap) }
        userLocationView.arrow.setIcon(provider)

        val pinIcon = userLocationView.pin.useCompositeIcon()
        pinIcon.setIcon(
            "icon",
            provider,
            IconStyle().setAnchor(PointF(0.5f, 0.5f))
                .setRotationType(RotationType.NO_ROTATION)
                .setZIndex(1f)
                .setScale(1f)
        )
        pinIcon.setIcon(
            "pin",
            provider,
            IconStyle().setAnchor(PointF(0.5f, 0.5f))
                .setRotationType(RotationType.NO_ROTATION)
                .setZIndex(1f)
                .setScale(1f)
        )
        userLocationView.accuracyCircle.fillColor =
            requireContext().getColor(android.R.color.transparent)
    }

    override fun onObjectRemoved(view: UserLocationView) {
        return
    }

    override fun onObjectUpdated(view: UserLocationView, event: ObjectEvent) {
        return
    }

    /**
     * Stops the map view before the MapKit instance and ends location updates, so nothing is
     * delivered while paused.
     */
    override fun onPause() {
        mapView?.onStop()
        MapKitFactory.getInstance().onStop()
        super.onPause()
        locationManager?.unsubscribe(this)
    }

    /**
     * Starts the map view and MapKit again, reshows the user location layer and re-subscribes with
     * UseInBackground.DISALLOW for foreground-only updates.
     */
    override fun onResume() {
        mapView?.onStart()
        MapKitFactory.getInstance().onStart()
        super.onResume()
        userLocationLayer?.isVisible = true
        userLocationLayer?.setObjectListener(this)
        locationManager?.subscribeForLocationUpdates(
            SubscriptionSettings(
                UseInBackground.DISALLOW, Purpose.GENERAL
            ),
            this,
        )
    }

    val map: Map?
        get() = mapView?.mapWindow?.map

    companion object {
        private const val DEFAULT_ZOOM: Float = 15f
    }

    /**
     * Azimuth and tilt are set to 0, so each move also resets map rotation and tilt. The 0.15 s
     * smooth animation matches the cluster tap zoom.
     */
    fun moveCameraTo(point: Point, zoom: Float) {
        map?.move(
            CameraPosition(
                point,
                zoom,
                0f,
                0f,
            ),
            Animation(
                Animation.Type.SMOOTH,
                0.15f,
            ),
            null,
        )
    }
}
