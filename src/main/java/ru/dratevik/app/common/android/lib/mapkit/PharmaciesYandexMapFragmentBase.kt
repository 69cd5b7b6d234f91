/*
 * Base fragment for a Yandex map of pharmacy pins that can also center on the user. Subclasses
 * supply the binding and showPinDetails, and they assign mapView, locationManager,
 * userLocationLayer and clusterCollection, which the base never creates. requestUserLocation
 * either moves to a known fix, shows a one-time permission or GPS prompt, or calls
 * startLocationTracking, which keeps a request pending until onLocationUpdated re-enters it. The
 * lifecycle overrides start and stop the map and the location subscription, and onViewCreated
 * registers the launchers that feed results back into this flow.
 */
package ru.dratevik.app.common.android.lib.mapkit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toBitmap
import androidx.viewbinding.ViewBinding
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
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
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.RotationType
import com.yandex.mapkit.mapview.MapView
import com.yandex.mapkit.user_location.UserLocationLayer
import com.yandex.mapkit.user_location.UserLocationObjectListener
import com.yandex.mapkit.user_location.UserLocationView
import com.yandex.runtime.image.ImageProvider
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.fragment.basefragment.BaseFragmentBinding
import ru.dratevik.app.common.android.framework.fragment.dialog.BaseBottomSheetDialog
import ru.dratevik.app.common.android.framework.permission.PermissionHelper

abstract class PharmaciesYandexMapFragmentBase<VB : ViewBinding>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : BaseFragmentBinding<VB>(bindingInflater),
    UserLocationObjectListener,
    LocationListener {

    //region cache
    var permissionLauncher: ActivityResultLauncher<Array<String>>? = null
    protected var clusterCollection: ClusterizedPlacemarkCollection? = null
    /**
     * Built on first use by getPinProvider and reused for every later favorite pin; the pharmacy
     * field below works the same way.
     */
    private var pinFavoriteProvider: ImageProvider? = null
    private var pinPharmacyProvider: ImageProvider? = null
    /**
     * Every use goes through a safe call, so camera moves and map starts and stops do nothing
     * while it is null.
     */
    var mapView: MapView? = null

    /** Cluster taps (action 0 = this base's branch of ClusterTapHandler); ClusterAddedListener registers it. */
    val cameraListener = ClusterTapHandler(fragment = this, action = 0)
    /**
     * Shown and given this as its object listener in onResume and after a permission result; set
     * to null in onDestroyView.
     */
    protected var userLocationLayer: UserLocationLayer? = null

    protected var zoomInButton: ImageButton? = null
    protected var zoomOutButton: ImageButton? = null
    protected var myLocationButton: ImageButton? = null

    /**
     * Last position from onLocationUpdated. It is null until the first fix; once it is set,
     * requestUserLocation centers on it without prompting.
     */
    private var userLocation: Point? = null
    protected var locationManager: LocationManager? = null
    /**
     * True while a centering request waits for the first fix; startLocationTracking sets it and
     * requestUserLocation clears it.
     */
    private var pendingCenterOnUser = false
    /**
     * Replaced by the per-permission grant map of each permission result.
     */
    private var cachedUserGeoPermission: Map<String, Boolean> = hashMapOf()

    private var gpsLauncher: ActivityResultLauncher<Intent>? = null
    private var settingsLauncher: ActivityResultLauncher<Intent>? = null
    //endregion

    protected val pinIconFactory: (context: Context, isFavorite: Boolean) -> ImageProvider =
        { context, isFavorite ->
            getPinProvider(isFavorite)
        }

    /**
     * Draws the count on the counter drawable at its intrinsic size; a missing drawable throws at
     * background!!. The y value centers the glyphs: with height 40, ascent -15 and descent 5, the
     * baseline is 20 - (-10 / 2) = 25.
     */
    protected val clusterIconFactory: (context: Context, text: String) -> ImageProvider =
        { context, text ->
            val background = requireContext()
                .getDrawable(R.drawable.ic_pin_pharm_counter)
            val width = background!!.intrinsicWidth
            val height = background.intrinsicHeight
            val bitmap = createBitmap(width, height)
            val canvas = Canvas(bitmap)
            background.setBounds(0, 0, canvas.width, canvas.height)
            background.draw(canvas)

            val paint = Paint().apply {
                color = context.getColor(android.R.color.white)
                textSize = 20f
                textAlign = Paint.Align.CENTER
                typeface = ResourcesCompat.getFont(context, R.font.semibold)
            }
            val x = canvas.width / 2f
            val y = (canvas.height / 2f) - ((paint.descent() + paint.ascent()) / 2f)
            canvas.drawText(text, x, y, paint)
            ImageProvider.fromBitmap(bitmap)
        }

    /**
     * Acts only when the userData is a PinData and a placemark with equal userData is in
     * placemarks, since otherwise the !! throws. It returns false, so the tap is reported as not
     * handled.
     */
    protected val placemarkTapListener = MapObjectTapListener { mapObject, _ ->
        (mapObject.userData as? PinData)?.let { pin ->
            showPinDetails(pin, placemarks.find { placemark -> placemark.userData == mapObject.userData }!!.geometry)
        }
        false
    }


    /**
     * When true, requestUserLocation may show the permission or GPS prompt. It is cleared as the
     * prompt appears and set again only when the GPS settings screen returns RESULT_OK.
     */
    var locationPromptEnabled = true

    private fun getPinProvider(isFavorite: Boolean): ImageProvider {
        return if (isFavorite) {
            pinFavoriteProvider ?: run {
                val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_pin_favorite)
                // Passes true for caching and the drawable's resource id, as a string, for the
                // image id.
                ImageProvider.fromBitmap(drawable?.toBitmap(), true, R.drawable.ic_pin_favorite.toString()).also {
                    pinFavoriteProvider = it
                }
            }
        } else {
            pinPharmacyProvider ?: run {
                val drawable = AppCompatResources.getDrawable(requireContext(), R.drawable.ic_pin_pharm_location)
                ImageProvider.fromBitmap(drawable?.toBitmap(), true, R.drawable.ic_pin_pharm_location.toString()).also {
                    pinPharmacyProvider = it
                }
            }
        }
    }

    /**
     * Uses the given zoom with azimuth and tilt of 0, a smooth 0.15 s animation and no completion
     * callback.
     */
    fun moveCamera(point: Point, zoom: Float) {
        mapView?.map
            ?.move(
                CameraPosition(point, zoom, 0f, 0f),
                Animation(Animation.Type.SMOOTH, 0.15f),
                null
            )
    }


    //region base
    val placemarks: ArrayList<PlacemarkMapObject> = arrayListOf()

    abstract fun showPinDetails(
        pinPlazaDetailsUi: PinData,
        point: Point
    )

    /**
     * With a stored fix it moves to zoom 15 and returns. With no fix, prompt enabled, and GPS off
     * or fine permission missing, it shows the dialog. Otherwise it starts tracking.
     */
    fun requestUserLocation() {
        // Cleared first, so the re-entry from onLocationUpdated centers once and not on every
        // later fix.
        pendingCenterOnUser = false

        val location = userLocation
        if (location != null) {
            setFragmentActive(false)
            moveCamera(location, 15f)
            return
        }

        if (locationPromptEnabled) {
            // Asks the Android system location service, not the MapKit locationManager field,
            // whether the GPS provider is on.
            val gpsEnabled = (requireContext().getSystemService(
                Context.LOCATION_SERVICE
            ) as android.location.LocationManager)
                .isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)

            if (!gpsEnabled || !PermissionHelper.hasFineLocationPermission()) {
                // Turned off before showing, so later calls skip the prompt instead of stacking
                // dialogs.
                locationPromptEnabled = false

                // set when the positive button closes the dialog
                var positiveClicked = false
                val dialog = BaseBottomSheetDialog(requireContext())
                // Without permission the dialog asks to allow geolocation. With permission, GPS
                // must be off here, so it asks to turn GPS on.
                if (!PermissionHelper.hasFineLocationPermission()) {
                    dialog.setTexts(
                        getString(R.string.allow_geo),
                        getString(R.string.location_dialog_info),
                        getString(R.string.no_thx),
                        getString(R.string.allow)
                    )
                } else {
                    dialog.setTexts(
                        getString(R.string.location_dialog_title),
                        getString(R.string.location_dialog_info),
                        getString(R.string.no_thx),
                        getString(R.string.turn_on_dialog)
                    )
                }
                dialog.onFirstButtonClick = { dialog.dismiss() }
                dialog.onSecondButtonClick = {
                    positiveClicked = true
                    dialog.dismiss()
                    if (!PermissionHelper.hasFineLocationPermission()) {
                        permissionLauncher?.launch(PermissionHelper.getFineLocationPermission())
                    } else {
                        gpsLauncher?.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                    }
                }
                // Runs on every dismissal, including back or outside taps. After the positive
                // button, the launcher callbacks take over, so tracking starts here only in the
                // other cases.
                dialog.setOnDismissListener {
                    if (!positiveClicked) {
                        startLocationTracking()
                    }
                }
                dialog.show()

                return
            }
        }

        startLocationTracking()
    }

    /**
     * Without a fix, it marks the request pending and calls setFragmentActive(true). With a fix,
     * it goes back to requestUserLocation, which then centers at once.
     */
    fun startLocationTracking() {
        if (userLocation == null) {
            pendingCenterOnUser = true
            setFragmentActive(true)
        } else {
            requestUserLocation()
        }
    }

    /**
     * Clears placemarks and clusters and drops the layer reference along with the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearMap()
        userLocationLayer = null
    }

    /**
     * #LocationListener
     */
    override fun onLocationStatusUpdated(locationStatus: LocationStatus) {}
    /**
     * Every fix updates userLocation. Only a pending request moves the camera, through
     * requestUserLocation, after which setFragmentActive(false) is called.
     */
    override fun onLocationUpdated(location: Location) {
        userLocation = location.position
        if (pendingCenterOnUser) {
            requestUserLocation()
            setFragmentActive(false)
        }
    }

    /**
     * #UserLocationObjectListener
     */

    override fun onObjectAdded(userLocationView: UserLocationView) {
        if (pendingCenterOnUser) {
            setFragmentActive(false)
        }

        // Renders ic_my_location at its intrinsic size into an ARGB_8888 bitmap; a missing
        // drawable throws at the !!.
        val locationIcon = requireContext().getDrawable(R.drawable.ic_my_location)!!.run {
            setBounds(0, 0, intrinsicWidth, intrinsicHeight)
            Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888).also { bitmap ->
                val canvas = Canvas(bitmap)
                this.draw(canvas)
            }
        }.let { bitmap -> ImageProvider.fromBitmap(bitmap) }

        userLocationView.arrow.setIcon(locationIcon)
        // The same bitmap is used for the arrow and for both composite layers, each anchored at
        // its center with no rotation.
        val pinIcon = userLocationView.pin.useCompositeIcon()
        pinIcon.setIcon(
            "icon",
            locationIcon,
            IconStyle().setAnchor(PointF(0.5f, 0.5f))
            .setRotationType(RotationType.NO_ROTATION)
            .setZIndex(1f)
            .setScale(1f)
        )
        pinIcon.setIcon(
            "pin",
            locationIcon,
            IconStyle()
            .setAnchor(PointF(0.5f, 0.5f))
            .setRotationType(RotationType.NO_ROTATION)
            .setZIndex(1f)
            .setScale(1f)
        )

        userLocationView.accuracyCircle.fillColor = requireContext().getColor(android.R.color.transparent)
    }

    override fun onObjectRemoved(view: UserLocationView) {}
    override fun onObjectUpdated(view: UserLocationView, event: ObjectEvent) {}


    //endregion

    override fun onPause() {
        // Stops the map view and MapKit before super.onPause, then ends the location subscription
        // so no fixes arrive while paused.
        mapView?.onStop()
        MapKitFactory.getInstance().onStop()
        super.onPause()
        locationManager?.unsubscribe(this)
    }

    override fun onResume() {
        // Mirrors onPause. It starts the map and MapKit, then shows the user layer and subscribes
        // with UseInBackground.DISALLOW for foreground-only updates.
        mapView?.onStart()
        MapKitFactory.getInstance().onStart()
        super.onResume()
        userLocationLayer?.isVisible = true
        userLocationLayer?.setObjectListener(this)

        val locationSettings = SubscriptionSettings(UseInBackground.DISALLOW, Purpose.GENERAL)
        locationManager?.subscribeForLocationUpdates(locationSettings, this)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each launcher is unregistered before it is replaced, since onViewCreated runs again for
        // every new view of the same fragment.
        gpsLauncher?.unregister()
        gpsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // On a result other than OK, the prompt is already off, so requestUserLocation goes
            // straight to tracking or centering. On OK, the prompt is re-enabled and tracking
            // starts.
            if (it.resultCode != Activity.RESULT_OK) {
                requestUserLocation()
            } else {
                locationPromptEnabled = true
                startLocationTracking()
            }
        }

        settingsLauncher?.unregister()
        settingsLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                setFragmentActive(true)
                startLocationTracking()
            }

        permissionLauncher?.unregister()
        // Caches the result, reshows the layer and starts tracking.
        permissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            userLocationLayer?.setVisible(true)
            userLocationLayer?.setObjectListener(this)
            cachedUserGeoPermission = result
            // Tracking starts whether or not the permission was granted.
            startLocationTracking()
        }
    }



    /**
     * Called from onDestroyView. It empties the list, clears the cluster collection and reclusters
     * with radius 60 and minimum zoom 15, logging any exception under BASE_MAP without rethrowing.
     */
    private fun clearMap() {
        placemarks.clear()
        try {
            clusterCollection?.clear()
            clusterCollection?.clusterPlacemarks(60.0, 15)
        } catch (e: Exception) {
            Log.e("BASE_MAP", e.message ?: "ERROR")
        }
    }

}
