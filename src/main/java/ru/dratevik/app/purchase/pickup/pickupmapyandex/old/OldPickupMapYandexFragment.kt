/*
 * Shows pharmacy pins and clusters from the view model as placemarks in a MapKit cluster
 * collection, and moves the camera when it gets MoveMap values, location results or search
 * results. Each emission of pharmaciesState rebuilds the placemarks. Taps on pins, clusters, zoom
 * buttons and my-location go back to the view model as tracking calls or dialog requests. Camera
 * moves go through moveMapState as MoveMap values, and onDestroyView writes the current camera
 * there too. Filters chosen on screen are written to the activity intent, and the last step of
 * onViewCreated reads them back together with the basket query argument.
 */
package ru.dratevik.app.purchase.pickup.pickupmapyandex.old


import ru.dratevik.app.purchase.pickup.common.screen.MoveMap
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.yandex.mapkit.Animation
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.map.Cluster
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObject
import com.yandex.runtime.image.ImageProvider
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.android.framework.location.userlocationmanager.StatusLocation
import ru.dratevik.app.common.android.lib.analytics.AppMetricaHelperBase
import ru.dratevik.app.common.android.lib.mapkit.PinData
import ru.dratevik.app.common.android.ui.view.customview.ClusterImageProvider
import ru.dratevik.app.common.android.ui.view.customview.TextImageProviderNewPin
import ru.dratevik.app.common.android.ui.view.recyclerview.recyclerPadding
import ru.dratevik.app.common.android.ui.view.setVisibility
import ru.dratevik.app.databinding.FragmentPickupBookingMapYandexGraphBinding
import ru.dratevik.app.purchase.pickup.common.adapter.PharmacyFastFilterAdapter
import ru.dratevik.app.purchase.pickup.pickupmapyandex.event.PickupMapEventBase
import ru.dratevik.app.purchase.pickup.pickupmapyandex.interactor.MapPointsData
import ru.dratevik.app.purchase.pickup.pickupmapyandex.interactor.findcameraposition.findCameraBound

class OldPickupMapYandexFragment :
    Hilt_OldPickupMapYandexFragment<FragmentPickupBookingMapYandexGraphBinding>(
        FragmentPickupBookingMapYandexGraphBinding::inflate
    ) {

    private val viewModel: OldPickupMapYandexViewModel by viewModels()

    /**
     * Zoom used for user-location moves unless a my-location click asked for the nearer level of
     * 15.
     */
    private val defaultZoom = 13f
    /**
     * Set by onMyGeoClick and reset by the next moveToLocation that finds a known user point, so
     * the near zoom applies to one move only.
     */
    private var useNearZoom = false
    /**
     * Maps a pin state key to its icon; the weak references let unused icons be collected, after
     * which getPharmacyImageProvider builds a new one.
     */
    private val imageProviderCache = HashMap<String, WeakReference<ImageProvider>>()

    /**
     * Reports the tap to the view model, then returns whatever the base class handling returns.
     */
    override fun onClusterTap(cluster: Cluster): Boolean {
        viewModel.onSegmentPointClick()
        return super.onClusterTap(cluster)
    }

    /**
     * Created with the fragment and added to the map in onStart.
     */
    private val cameraListener = PickupMapCameraListener(this)

    override fun onMapObjectTap(mapObject: MapObject, point: Point): Boolean {
        viewModel.onSegmentPointClick()
        return super.onMapObjectTap(mapObject, point)
    }

    /**
     * The cast chain requires mapEvent to be a PickupMapEventBase whose helper is an
     * AppMetricaHelperBase; otherwise it throws ClassCastException. The reported zoom of 15
     * matches the near zoom that moveToLocation uses once useNearZoom is set.
     */
    override fun onMyGeoClick() {
        useNearZoom = true
        val zoom = 15f
        ((viewModel.mapEvent as PickupMapEventBase).appMetricaHelper as AppMetricaHelperBase).reportEventWithParams(
            "my_geo_click",
            hashMapOf<String, Any>(
                "screen" to "choose_pharmacy",
                "value" to zoom
            )
        )
        moveToLocation()
    }

    /**
     * Pins whose data has no id open no dialog.
     */
    override fun onPharmacyPinTap(data: PinData, point: Point) {
        data.id?.let { id ->
            viewModel.openPharmacyDialogInfo(id)
        }
    }

    override fun onStart() {
        super.onStart()
        // Does nothing when the map is not yet available.
        yandexMap?.let { map ->
            map.addCameraListener(cameraListener)
        }
    }

    override fun onZoomOut() {
        super.onZoomOut()
        // Reports one level below the zoom read after the base call, e.g. 12.0 gives 11.0; the !!
        // requires the map to exist.
        viewModel.trackZoom(yandexMap!!.cameraPosition.zoom - 1F, false)
    }

    override fun onZoomIn() {
        super.onZoomIn()
        viewModel.trackZoom(yandexMap!!.cameraPosition.zoom + 1F, true)
    }

    /**
     * The location dialog is closed before the base handling runs. needLocation is then set so a
     * later moveToLocation can request location again.
     */
    override fun onLocationStatusChanged(statusLocation: StatusLocation, zoom: Float) {
        viewModel.closeDialogLocation()
        super.onLocationStatusChanged(statusLocation, zoom)
        needLocation = true

        if (statusLocation is StatusLocation.EnableLocation) {
            val coordinates = statusLocation.coordinates
            if (coordinates != null) {
                // Only when location is enabled with coordinates and pharmacies are loaded: fits a
                // bound around the pharmacy pins (clusters are filtered out) and the user's
                // coordinates, and publishes it as a custom-bound move.
                viewModel.pharmacies.value.takeIf { it.isNotEmpty() }?.let { pharmacies ->
                    val data =
                        findCameraBound(
                            pharmacies.filterIsInstance<MapPointsData.PinPharmacy>(),
                            coordinates
                        )
                    viewModel.moveMapState.update {
                        MoveMap.MoveCustomBound(data)
                    }
                }
            }
        }
    }

    /**
     * isCameraBusy is cleared first. With a known user point the camera moves at zoom 15 or 13.
     * Otherwise, if needLocation is set, the flag is cleared before launching, so repeated calls
     * start no second request until the result comes back through onLocationStatusChanged. With
     * neither, nothing happens.
     */
    override fun moveToLocation() {
        isCameraBusy = false
        when {
            userPoint != null -> {
                // Copied into a local because userPoint is a mutable property and cannot be smart
                // cast.
                val zoom = userPoint
                if (zoom != null) {
                    moveCamera(zoom, if (useNearZoom) 15f else defaultZoom)
                }
                useNearZoom = false
            }

            needLocation -> {
                needLocation = false
                viewLifecycleOwner.lifecycleScope.launch {
                    val result = enableLocationFacade.requestLocation(requireActivity())
                    onLocationStatusChanged(result, defaultZoom)
                }
            }
        }
    }

    private fun checkLocationUser() {
        // Bound to the view lifecycle, so the request is cancelled if the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val result = enableLocationFacade.requestLocation(requireActivity())
            onLocationStatusChanged(result, defaultZoom)
        }
    }

    fun getPharmacyImageProvider(
        state: MapPointsData.PinPharmacy,
    ): ImageProvider {
        // A new provider is built when the cached reference is missing or cleared (provider is
        // null, so its id cannot equal the key) or when its id differs from the key. The new
        // provider is cached under that key.
        val key = state.stateKey()
        var provider = imageProviderCache[key]?.get()
        if (key != provider?.id) {
            provider = TextImageProviderNewPin(
                state,
                requireActivity()
            )
            imageProviderCache[key] = WeakReference(provider)
        }
        return provider
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Returns early when the map view is already gone, so nothing is stored.
        val map = mapView?.mapWindow?.map ?: return

        // Stores the current camera target and zoom as a MoveCoordinates value in moveMapState.
        map.cameraPosition?.let { position ->
            viewModel.moveMapState.update {
                MoveMap.MoveCoordinates(
                    coordinates = Coordinates(
                        latitude = position.target.latitude,
                        longitude = position.target.longitude
                    ),
                    zoom = position.zoom
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The map view must be initialised before the cluster collection is created on it.
        initMapView(view)

        mapView?.mapWindow?.map?.mapObjects?.addClusterizedPlacemarkCollection(
            clusterListener
        )?.let {
            // Placemarks in the old collection are cleared before the new collection replaces it.
            clearClusterCollection()

            clusterCollection = it
        }

        collectState(
            flow = viewModel.pharmaciesState
        ) { pharmacy ->
            val placemarks = placemarks
            // Each emission replaces all placemarks rather than diffing them.
            clearClusterCollection()
            pharmacy.forEach { item ->
                when (item) {
                    is MapPointsData.ClusterMap -> {
                        // The icon id joins the count and favourite flag after a literal dollar
                        // sign, e.g. a count of 5 that is favourite gives "$5true".
                        val cluster = ClusterImageProvider(
                            requireActivity(),
                            item.count.toString(),
                            "$${item.count}${item.isFavorite}"
                        )
                        clusterCollection?.addPlacemark()?.apply {
                            geometry = Point(item.latitude.toDouble(), item.longitude.toDouble())
                            setIcon(cluster)
                            iconStyle = IconStyle()
                            addTapListener(clusterTapListener)
                            placemarks.add(this)
                        }
                    }

                    is MapPointsData.PinPharmacy -> {
                        val isYandex = item.isDratevik

                        val imageProvider =
                            when {
                                // Pins with non-zero available and total counts get a cached text
                                // pin. Otherwise the isDratevik or double-point pins share one
                                // icon that is built lazily on first use. All other pins get the
                                // plain pin for their favourite flag.
                                item.availableCount != 0 && item.allCount != 0 ->
                                    getPharmacyImageProvider(
                                        item,
                                    )

                                isYandex || item.isDoublePoints -> {
                                    if (dratevikIcon == null) {
                                        dratevikIcon =
                                            ImageProvider.fromBitmap(
                                                AppCompatResources.getDrawable(
                                                    requireContext(),
                                                    R.drawable.ic_pin_dratevik
                                                )?.toBitmap(),
                                                true,
                                                R.drawable.ic_pin_dratevik.toString()
                                            )
                                    }
                                    dratevikIcon!!
                                }

                                else ->
                                    pinImageProvider(item.isFavorite)
                            }

                        val point = Point(item.latitude.toDouble(), item.longitude.toDouble())
                        clusterCollection?.addPlacemark()?.apply {
                            setIcon(
                                imageProvider,
                                IconStyle()
                            )
                            geometry = point
                            // Attaches the pin data to the placemark.
                            userData = item
                            // Puts isDratevik pins with every item available (e.g. 3 of 3) above
                            // other pins, which stay at 0.
                            zIndex =
                                if (isYandex && item.allCount == item.availableCount) {
                                    1f
                                } else {
                                    0f
                                }
                            addTapListener(pharmacyTapListener)
                        }?.let {
                            placemarks.add(it)
                        }
                    }
                }
            }
            // Posted to the view's queue so it runs after this emission's placemarks have been
            // added.
            mapView?.post {
                viewModel.updateLastLocation()
            }
        }

        collectFlow(viewModel.favoriteUpdatesFlow) {
            mapView?.post {
                // Posted like the rebuild above, so the state update runs on the view's message
                // queue.
                viewModel.updatePharmaciesState(it)
            }
        }

        collectFlow(viewModel.moveMap) {
            when (it) {
                is MoveMap.MoveCoordinates -> {
                    // Without a zoom, MapKit computes a camera position for the point geometry and
                    // the map moves there with a 0.15 second smooth animation. With a zoom,
                    // moveCamera gets the point and zoom directly.
                    if (it.zoom == null) {
                        mapView?.mapWindow?.map?.cameraPosition(
                            Geometry.fromPoint(
                                Point(
                                    it.coordinates.latitude,
                                    it.coordinates.longitude
                                )
                            )
                        )?.let { position ->
                            mapView?.mapWindow?.map?.move(
                                position,
                                Animation(Animation.Type.SMOOTH, 0.15f),
                                null
                            )
                        }
                    } else {
                        moveCamera(
                            Point(
                                it.coordinates.latitude,
                                it.coordinates.longitude
                            ),
                            it.zoom
                        )
                    }
                }

                is MoveMap.MoveCustomBound -> {
                    val box =
                        BoundingBox(
                            Point(it.bound.minLatitude, it.bound.minLongitude),
                            Point(it.bound.maxLatitude, it.bound.maxLongitude)
                        )

                    // Moves to the box's fitting position but one zoom level further out, e.g. 14
                    // becomes 13, so the pins near the box edges stay clear of the screen border.
                    mapView?.mapWindow?.map?.cameraPosition(Geometry.fromBoundingBox(box))?.let { position ->
                        moveCamera(position.target, position.zoom - 1f)
                    }
                }

                MoveMap.NotMove -> {
                    // no-op
                }
            }
        }

        val fastFilterAdapter = PharmacyFastFilterAdapter()

        binding.recyclerFilter.apply {
            adapter = fastFilterAdapter
        }

        // Adds 14 units of spacing between filter chips and at the horizontal edges.
        binding.recyclerFilter.addItemDecoration(
            context.recyclerPadding(
                itemOffset = 14,
                horizontal = 14
            )
        )

        collectFlow(viewModel.filterItemsState) { list ->
            fastFilterAdapter.submitList(list)
        }

        // Writing the filters into the activity intent lets the updateFilters call at the end of
        // onViewCreated read them again when the view is recreated in the same activity.
        collectFlow(
            flow = viewModel.chosenFilterEvents
        ) { filters ->
            activity?.intent?.putStringArrayListExtra(
                "FILTERS_LIST",
                ArrayList(filters)
            )
        }

        with(binding.includeLayoutChangeRegion) {
            buttonClose.setOnClickListener {
                // Closing the region banner ends the whole activity.
                activity?.finish()
            }
            buttonSettings.setOnClickListener {
                enableLocationFacade.openSettingsLocation(requireActivity())
            }
        }
        collectState(viewModel.changeRegionBannerState) { visible ->
            binding.includeLayoutChangeRegion.root.setVisibility(visible)
        }

        binding.includeFragmentMapYandex.run {
            applyButtonTint(buttonTrafficView)
            applyButtonTint(buttonZoomIn)
            applyButtonTint(buttonZoomOut)

            viewModelSetListener(viewModel)
            // Loading changes reach the activity only if it implements MapStateObserver; otherwise
            // they are dropped.
            collectFlow(viewModel.loading) { isLoading ->
                (requireActivity() as? MapStateObserver)?.onMapLoading(isLoading)
            }
        }

        // Registered on the activity's fragment manager but tied to the view lifecycle, so the
        // listener is removed when the view is destroyed.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "UPDATE_FAVORITE_PHARMACY",
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.refreshFavorites()
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "RESULT_SEARCH_HINT_PICKUP",
            viewLifecycleOwner
        ) { _, bundle ->
            val coordinates =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getParcelable(
                        "RESULT_SEARCH_COORDINATION",
                        Coordinates::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getParcelable<Parcelable>("RESULT_SEARCH_COORDINATION") as? Coordinates
                }

            coordinates?.let { searchCoordinates ->
                viewModel.moveMapState.update {
                    // Search results move the camera to the chosen coordinates at the view model's
                    // search zoom.
                    MoveMap.MoveCoordinates(
                        coordinates = searchCoordinates,
                        zoom = viewModel.searchZoom
                    )
                }
            }
        }

        // Passes the basket query argument and any filters stored earlier in the activity intent;
        // either may be null.
        viewModel.updateFilters(arguments?.getString("QUERY_BASKET_PICKUP"), activity?.intent?.getStringArrayListExtra("FILTERS_LIST"))
    }

    private companion object {

        /**
         * Gives map control buttons a white background and a black icon.
         */
        private fun applyButtonTint(button: ImageButton) {
            button.backgroundTintList =
                ContextCompat.getColorStateList(button.context, R.color.white)
            button.imageTintList =
                ContextCompat.getColorStateList(button.context, R.color.black)
        }
    }
}
