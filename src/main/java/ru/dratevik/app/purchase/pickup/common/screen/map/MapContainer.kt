/*
 * Shows a Yandex MapKit map inside Compose and keeps its placemarks and camera in step with the
 * caller's pin list and move requests. The MapView from AndroidView is published into
 * mapViewState, and a one-time setup effect reacts to it by configuring gestures, the
 * user-location layer and listeners. It then starts the map and creates the clustered placemark
 * collection. Storing that collection in clusterState triggers the pin effect, which rebuilds all
 * placemarks whenever the collection or items change. A separate effect moves the camera on each
 * MoveMap request, and a lifecycle effect stops and restarts the map with the host lifecycle.
 */
package ru.dratevik.app.purchase.pickup.common.screen.map

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.LifecycleStartEffect
import com.yandex.mapkit.Animation
import com.yandex.mapkit.MapKitFactory
import com.yandex.mapkit.ScreenPoint
import com.yandex.mapkit.ScreenRect
import com.yandex.mapkit.geometry.BoundingBox
import com.yandex.mapkit.geometry.Geometry
import com.yandex.mapkit.geometry.Point
import com.yandex.mapkit.layers.ObjectEvent
import com.yandex.mapkit.logo.Alignment
import com.yandex.mapkit.logo.HorizontalAlignment
import com.yandex.mapkit.logo.VerticalAlignment
import com.yandex.mapkit.map.CameraPosition
import com.yandex.mapkit.map.ClusterizedPlacemarkCollection
import com.yandex.mapkit.map.IconStyle
import com.yandex.mapkit.map.MapObjectTapListener
import com.yandex.mapkit.map.VisibleRegion
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.RotationType
import com.yandex.mapkit.mapview.MapView
import com.yandex.mapkit.user_location.UserLocationObjectListener
import com.yandex.mapkit.user_location.UserLocationView
import com.yandex.runtime.image.ImageProvider
import kotlinx.collections.immutable.ImmutableList
import java.lang.ref.WeakReference
import ru.dratevik.app.R
import ru.dratevik.app.common.android.lib.mapkit.PinData
import ru.dratevik.app.common.android.ui.view.customview.ClusterImageProvider
import ru.dratevik.app.common.android.ui.view.customview.TextImageProviderNewPin
import ru.dratevik.app.common.android.ui.view.customview.findActivity
import ru.dratevik.app.other.mypharmacy.ui.map.CameraPositionListener
import ru.dratevik.app.other.mypharmacy.ui.map.ClusterAppearanceListener
import ru.dratevik.app.other.mypharmacy.ui.map.MapClusterTapListener
import ru.dratevik.app.other.mypharmacy.ui.map.MapFocusRectListener
import ru.dratevik.app.other.mypharmacy.ui.map.MapObjectTapHandler
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.MapPointsData
import ru.dratevik.app.purchase.pickup.common.screen.MoveMap

@Composable
internal fun MapContainer(
    items: ImmutableList<PinData>,
    onPinTap: (PinData) -> Unit,
    onMapTap: () -> Unit,
    onCameraChanged: (CameraPosition, VisibleRegion?) -> Unit,
    onPinsLoaded: () -> Unit,
    moveMap: MoveMap,
    alignment: Alignment = Alignment(HorizontalAlignment.RIGHT, VerticalAlignment.TOP),
    modifier: Modifier
) {
    val context = LocalContext.current
    val activity = context.findActivity()

    // Holds a MapIconsContainer only when the context resolves to an activity; with no activity it
    // stays null and pharmacy pins are skipped.
    val mapIconsState = remember {
        mutableStateOf(
            activity?.let { MapIconsContainer(activity = it) }
        )
    }
    val placemarks: MutableList<PlacemarkMapObject> = ArrayList()

    val mapViewState = remember { mutableStateOf<MapView?>(null) }
    val clusterState = remember { mutableStateOf<ClusterizedPlacemarkCollection?>(null) }

    val userLocationListener = remember {
        // Restyles the user-location marker once MapKit adds it; removal and update events are
        // ignored.
        object : UserLocationObjectListener {
            override fun onObjectAdded(userLocationView: UserLocationView) {
                val scale = 1F
                val drawable = context.getDrawable(R.drawable.ic_my_location)
                val bitmap = if (drawable == null) {
                    Bitmap.createBitmap(0, 0, Bitmap.Config.ARGB_8888)
                } else {
                    // The drawable is rendered at its intrinsic size into an ARGB bitmap so MapKit
                    // can use it as an image.
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    val bitmap = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    drawable.draw(canvas)
                    bitmap
                }

                val arrowIcon = ImageProvider.fromBitmap(bitmap)
                userLocationView.arrow.setIcon(arrowIcon)

                // Both composite layers, "icon" and "pin", get the same arrow image, centered on
                // the location and kept upright, so the marker looks the same whichever layer
                // MapKit shows.
                val pinPlacemark = userLocationView.pin.useCompositeIcon()

                pinPlacemark.setIcon(
                    "icon",
                    arrowIcon,
                    IconStyle().setAnchor(PointF(0.5f, 0.5f))
                        .setRotationType(RotationType.NO_ROTATION)
                        .setZIndex(scale)
                        .setScale(scale)
                )

                pinPlacemark.setIcon(
                    "pin",
                    arrowIcon,
                    IconStyle().setAnchor(PointF(0.5f, 0.5f))
                        .setRotationType(RotationType.NO_ROTATION)
                        .setZIndex(scale)
                        .setScale(scale)
                )

                // A transparent fill hides the accuracy circle around the user's position.
                userLocationView.accuracyCircle.fillColor =
                    context.getColor(android.R.color.transparent)
            }

            override fun onObjectRemoved(userLocationView: UserLocationView) {
            }

            override fun onObjectUpdated(userLocationView: UserLocationView, event: ObjectEvent) {
            }
        }
    }

    // Cluster-related listeners are remembered so the same instances stay registered across
    // recompositions; each gets variant 1.
    val clusterTapListener = remember {
        MapClusterTapListener(
            mapViewState = mapViewState,
            variant = 1
        )
    }

    val clusterListener =
        remember {
            ClusterAppearanceListener(
                activity = activity,
                tapListener = clusterTapListener,
                variant = 1
            )
        }

    val cameraListener = remember {
        // Forwards each camera change with the map's current visible region, which is null when
        // the listener reports no map.
        CameraPositionListener(variant = 1) { map, position -> onCameraChanged(position, map?.visibleRegion) }
    }

    val mapObjectTapListener = remember {
        MapObjectTapHandler(
            action = onMapTap,
            mapViewState = mapViewState
        )
    }

    // MapKit keeps only a weak reference to a size listener, so the listener is held here.
    val focusRectListenerState = remember {
        mutableStateOf<MapFocusRectListener?>(null)
    }

    // Kept in state so every pharmacy pin gets the same tap listener instance, which calls
    // onPinTap rather than onMapTap.
    val tapListenerState = remember {
        mutableStateOf<MapObjectTapListener>(
            MapObjectTapHandler(
                variant = 1,
                mapViewState = mapViewState,
                action = onPinTap
            )
        )
    }

    // The factory builds the MapView once; update publishes it to mapViewState, which wakes the
    // snapshotFlow collectors below.
    AndroidView(
        modifier = modifier.testTag("PickupPharmaciesMapTag:MAP"),
        factory = { MapView(it) },
        update = {
            mapViewState.value = it
        }
    )

    // Keyed on Unit, this runs once per composition, but the snapshotFlow repeats setup for each
    // new non-null MapView it observes.
    LaunchedEffect(key1 = Unit) {
        snapshotFlow {
            mapViewState.value
        }.collect { mapView ->
            if (mapView == null) return@collect

            mapView.apply {
                mapWindow.apply {

                    // The new listener is also stored in focusRectListenerState so it stays
                    // strongly reachable while registered.
                    addSizeChangedListener(
                        MapFocusRectListener(variant = 1, owner = mapView)
                            .also { focusRectListenerState.value = it }
                    )

                    map.apply {
                        // Rotation and tilt are disabled, which keeps the map north-up and flat;
                        // moveCamera relies on this by always passing azimuth and tilt 0.
                        isRotateGesturesEnabled = false
                        isTiltGesturesEnabled = false

                        isFastTapEnabled = true // Позволяет кликать быстро

                        logo.setAlignment(alignment)
                    }
                }

                val mapKit = MapKitFactory.getInstance()

                // Shows the user's position on this map window; setting the object listener means
                // the marker is restyled as soon as it appears.
                mapKit.createUserLocationLayer(mapView.mapWindow)
                    .apply {
                        isVisible = true
                        setObjectListener(userLocationListener)
                    }

                // The view and MapKit are started here rather than in the lifecycle effect, which
                // restarts them only after it has stopped them.
                onStart()
                mapKit.onStart()

                val clusterizedPlacemarkCollection = mapWindow.map.mapObjects
                    .addClusterizedPlacemarkCollection(clusterListener)

                // Publishing the collection is what triggers the pin effect, so pins can only be
                // placed after this setup has run.
                clusterState.value = clusterizedPlacemarkCollection

                mapWindow.map.addCameraListener(cameraListener)
            }
        }
    }

    /* Установка точек на карте */
    LaunchedEffect(
        clusterState.value,
        items
    ) {
        // Nothing happens until clusterState is set. clear() then drops every earlier placemark so
        // a changed items list never leaves duplicates.
        clusterState.value?.apply {
            clear()

            items.forEach { marker ->
                when (marker) {
                    is MapPointsData.ClusterMap -> {

                        // Cluster markers need an activity; without one the marker is skipped. The
                        // icon id combines count and selection, e.g. count 12 selected gives
                        // "$12true".
                        val clustersImage = activity?.let { act ->
                            val count = marker.count
                            ClusterImageProvider(act, text = count.toString(), iconId = "$$count${marker.isSelected}")
                        } ?: return@forEach

                        addPlacemark().apply {
                            setGeometry(
                                Point(
                                    marker.title.toDouble(),
                                    marker.subtitle.toDouble()
                                )
                            )
                            userData = marker
                            setIcon(clustersImage)
                            setIconStyle(IconStyle())
                            // Tapping a cluster marker runs the map-tap handler, not onPinTap.
                            addTapListener(mapObjectTapListener)
                            placemarks.add(this)
                        }
                    }

                    is MapPointsData.PinPharmacy -> {
                        val iconPlacemark = mapIconsState.value?.let { container ->
                            val act = container.activity

                            // Icon providers are cached per marker key behind weak references. A
                            // cached provider is reused while it is still reachable; otherwise a
                            // new one is built for this placemark.
                            val ref = container.icons.getOrPut(
                                key = marker.getKey()
                            ) {
                                WeakReference(TextImageProviderNewPin(marker, act))
                            } as WeakReference<ImageProvider?>

                            ref.get() ?: TextImageProviderNewPin(marker, act)
                        } ?: return@forEach

                        addPlacemark().apply {
                            setIcon(iconPlacemark, IconStyle())
                            setGeometry(
                                Point(
                                    marker.title.toDouble(),
                                    marker.subtitle.toDouble()
                                )
                            )
                            userData = marker
                            // Raises Dratevik pharmacies that have every item available (allCount
                            // equals availableCount) above other pins.
                            setZIndex(if (marker.isDratevik && marker.allCount == marker.availableCount) 1f else 0f)
                            addTapListener(tapListenerState.value)
                            placemarks.add(this)
                        }
                    }
                }
            }

            // Clustering is computed after all placemarks are added, with a 60.0 clustering radius
            // and 15 as the zoom bound for grouping.
            clusterPlacemarks(60.0, 15)

            // An empty list still clears the map, but it does not report loaded pins.
            if (items.isNotEmpty()) onPinsLoaded.invoke()
        }
    }

    /* Установка зума карты */
    LaunchedEffect(
        key1 = mapViewState.value,
        key2 = moveMap
    ) {
        // Keyed on both the view and moveMap, so each new move request is applied once a map
        // exists.
        snapshotFlow {
            mapViewState.value
        }.collect { map ->
            if (map == null) return@collect

            when (moveMap) {
                is MoveMap.MoveCoordinates -> {
                    val zoom = moveMap.zoom
                    val mapPlacemark = moveMap.coordinates
                    // With no zoom, the camera is centered on the point at the zoom MapKit
                    // computes for it. The move is skipped when the target already matches, which
                    // avoids a redundant animation.
                    if (zoom == null) {
                        val newCameraPosition = map.mapWindow?.map?.cameraPosition(
                            Geometry.fromPoint(Point(mapPlacemark.latitude, mapPlacemark.longitude))
                        )
                        if (newCameraPosition != null &&
                            map.mapWindow?.map?.cameraPosition?.target != newCameraPosition.target
                        ) {
                            map.mapWindow?.map?.move(
                                newCameraPosition,
                                Animation(Animation.Type.SMOOTH, 0.15f),
                                null
                            )
                        }
                    } else {
                        map.apply {
                            moveCamera(
                                point = Point(
                                    mapPlacemark.latitude,
                                    mapPlacemark.longitude
                                ),
                                zoom = zoom
                            )
                        }
                    }
                }

                is MoveMap.MoveCustomBound -> {
                    map.apply {
                        val bound = moveMap.bound

                        // MapKit computes the position that fits the box spanned by corners A and
                        // B.
                        val cameraPosition = mapWindow.map.cameraPosition(
                            Geometry.fromBoundingBox(
                                BoundingBox(
                                    Point(
                                        bound.latitudeA,
                                        bound.longitudeA
                                    ),
                                    Point(bound.latitudeB, bound.longitudeB)
                                )
                            )
                        )

                        val point = cameraPosition.target

                        // One level is subtracted to zoom out past the tight fit, e.g. a fitted
                        // zoom of 12.5 becomes 11.5.
                        moveCamera(
                            point = point,
                            zoom = cameraPosition.zoom - 1f
                        )
                    }
                }

                MoveMap.NotMove -> Unit
            }
        }
    }

    //region Очистка карты в момент, когда происходит уничтожение composable
    val mapStoppedState = remember { mutableStateOf(false) }
    // On start, the map is restarted only if this effect stopped it earlier; the first start comes
    // from the setup effect. For example, going to the background stops it, and returning restarts
    // it.
    LifecycleStartEffect(Unit) {
        if (mapStoppedState.value) {
            mapViewState.value?.onStart()
            MapKitFactory.getInstance().onStart()
            mapStoppedState.value = false
        }
        // MapKit is stopped even when no view exists yet, but mapStoppedState is set only when a
        // view was actually stopped.
        onStopOrDispose {
            mapViewState.value?.let {
                it.onStop()
                mapStoppedState.value = true
            }
            MapKitFactory.getInstance().onStop()
        }
    }
    //endregion
}

/**
 * Animates smoothly over 0.15 seconds to the point at the given zoom, with azimuth and tilt reset
 * to 0.
 */
fun MapView.moveCamera(point: Point, zoom: Float) {
    mapWindow.map.move(
        CameraPosition(point, zoom, 0f, 0f),
        Animation(Animation.Type.SMOOTH, 0.15f),
        null
    )
}

/**
 * Builds an inset rectangle from padding given in dp and converted to pixels with the display
 * density: 32 dp on the left and bottom, 72 on top and 92 on the right. For example, at density 2
 * the corners are (64, 144) and (width − 184, height − 64).
 */
fun MapView.buildScreenRect(width: Int, height: Int): ScreenRect {
    val paddingDp = 32

    return ScreenRect(
        ScreenPoint(
            paddingDp * resources.displayMetrics.density,
            (paddingDp + 40) * resources.displayMetrics.density
        ),
        ScreenPoint(
            width - (paddingDp + 60) * resources.displayMetrics.density,
            height - paddingDp * resources.displayMetrics.density
        )
    )
}
