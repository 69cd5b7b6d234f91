/*
 * Hosts a Yandex MapKit MapView inside Compose and shows pharmacy points on it as clustered
 * placemarks. The first effect waits for AndroidView to publish its MapView. It then configures
 * gestures, the user location layer and the camera listener, starts the view and MapKit, and
 * creates the clustered collection. A second effect watches that collection and the item list and
 * refills the placemarks, and a third moves the camera whenever moveMap changes. The MapView, the
 * collection and the stopped flag live in remembered Compose state, shared by these effects and by
 * a lifecycle effect that stops and restarts MapKit.
 */
package ru.dratevik.app.other.mypharmacy.ui.map

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PointF
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.graphics.drawable.toBitmap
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
import com.yandex.mapkit.map.PlacemarkMapObject
import com.yandex.mapkit.map.RotationType
import com.yandex.mapkit.mapview.MapView
import com.yandex.mapkit.user_location.UserLocationObjectListener
import com.yandex.mapkit.user_location.UserLocationView
import com.yandex.runtime.image.ImageProvider
import java.lang.ref.WeakReference
import kotlinx.collections.immutable.ImmutableList
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.customview.ClusterImageProvider
import ru.dratevik.app.common.android.ui.view.customview.findActivity
import ru.dratevik.app.purchase.pickup.common.screen.MoveMap

/**
 * Draws the map and reports pharmacy taps through onAction and camera changes through
 * onCameraChange; moveMap is a camera request applied each time it changes, and alignment places
 * the MapKit logo, top right by default.
 */
@Composable
internal fun MapMyPharmaciesContainer(
    items: ImmutableList<MyPharmacyPoint>,
    onAction: (MyPharmacyPoint) -> Unit,
    onCameraChange: (com.yandex.mapkit.map.Map?, CameraPosition) -> Unit,
    moveMap: MoveMap,
    alignment: Alignment = Alignment(HorizontalAlignment.RIGHT, VerticalAlignment.TOP),
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // May be null when the context is not backed by an Activity; then no icon container or cluster
    // images are built, so those points are skipped.
    val activity = context.findActivity()
    val mapViewState = remember {
        mutableStateOf<MapView?>(null)
    }
    // Set from AndroidView's update block; the effects below read it through snapshotFlow, which
    // emits only when the instance changes, so setup runs once per MapView.
    var mapView by mapViewState

    var mapIcons by remember {
        mutableStateOf(activity?.let { MapIconsContainer(activity = it) })
    }

    val addedPlacemarks: MutableList<PlacemarkMapObject> = mutableListOf()

    var clusterizeCollection by remember {
        mutableStateOf<ClusterizedPlacemarkCollection?>(null)
    }

    // Restyles the user's location marker when MapKit adds it: the arrow and both composite layers
    // get one bitmap drawn from ic_my_location at its intrinsic size, centred by a 0.5/0.5 anchor
    // and never rotated.
    val userLocationListenerState = remember {
        mutableStateOf(object : UserLocationObjectListener {
            override fun onObjectAdded(userLocationView: UserLocationView) {
                // Both values are 1, so the layers draw at natural size with z-index 1.
                val baseScale = 1f
                val iconScale = 1f

                // ✅ Используем свой drawable
                val drawable = context.getDrawable(R.drawable.ic_my_location)

                val bitmap: Bitmap = if (drawable == null) {
                    Bitmap.createBitmap(0, 0, Bitmap.Config.ARGB_8888)
                } else {
                    // Bounds must be set before draw, otherwise the drawable renders into an empty
                    // area and the bitmap stays blank.
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    ).also { bmp ->
                        val canvas = Canvas(bmp)
                        drawable.draw(canvas)
                    }
                }

                val imageProvider = ImageProvider.fromBitmap(bitmap)

                // Стрелка (для режима FOLLOW/компас)
                userLocationView.arrow.setIcon(imageProvider)

                //Иконка точки пользователя.  (pin),  (icon)
                userLocationView.pin.useCompositeIcon().apply {
                    setIcon(
                        "icon",
                        imageProvider,
                        IconStyle()
                            .setAnchor(PointF(0.5f, 0.5f))
                            .setRotationType(RotationType.NO_ROTATION)
                            .setZIndex(baseScale)
                            .setScale(iconScale)
                    )

                    setIcon(
                        "pin",
                        imageProvider,
                        IconStyle()
                            .setAnchor(PointF(0.5f, 0.5f))
                            .setRotationType(RotationType.NO_ROTATION)
                            .setZIndex(baseScale)
                            .setScale(iconScale)
                    )
                }


                // Отключает кружок погрешности
                userLocationView.accuracyCircle.setFillColor(context.getColor(android.R.color.transparent))

            }

            // Updates and removal need no handling because the icons are set once when the object
            // appears.
            override fun onObjectRemoved(view: UserLocationView) {
            }

            override fun onObjectUpdated(view: UserLocationView, event: ObjectEvent) {
            }
        })
    }

    val clusterTapListener = remember {
        MapClusterTapListener(
            mapViewState = mapViewState, variant = 0
        )
    }

    val clusterCollectionListener = remember {
        ClusterAppearanceListener(
            activity = activity,
            tapListener = clusterTapListener, variant = 0
        )
    }

    // MapKit keeps only a weak reference to a size listener, so the listener is held here.
    val focusRectListenerState = remember {
        mutableStateOf<MapFocusRectListener?>(null)
    }

    // True only between a lifecycle stop and the next start, so the restart branch below never
    // repeats the first onStart done in the setup effect.
    var mapViewStopped by remember { mutableStateOf(false) }

    val cameraListener = remember {
        CameraPositionListener(
            variant = 0, callback = onCameraChange
        )
    }

    // The factory creates the MapView once; update runs on each recomposition and republishes the
    // same instance.
    AndroidView(
        factory = { MapView(it) },
        update = { view -> mapView = view },
        modifier = modifier,
    )

    LaunchedEffect(Unit) {
        snapshotFlow { mapView }.collect { view ->
            if (view == null) return@collect

            // A listener is registered for each new view, with that view as its owner, and the
            // instance is stored in state so it outlives this call.
            view.mapWindow.addSizeChangedListener(
                MapFocusRectListener(
                    variant = 0, owner = view
                ).also { focusRectListenerState.value = it }
            )
            // Only panning and zooming remain as gestures, and the logo position comes from the
            // alignment parameter.
            view.mapWindow.map.apply {
                isRotateGesturesEnabled = false
                isTiltGesturesEnabled = false
                isFastTapEnabled = true
                logo.setAlignment(alignment)
            }

            val userLocationLayer =
                MapKitFactory.getInstance().createUserLocationLayer(view.mapWindow)

            userLocationLayer.isVisible = true
            userLocationLayer.setObjectListener(userLocationListenerState.value)

            // The view and MapKit are started here rather than in LifecycleStartEffect, which only
            // restarts them after a stop.
            view.onStart()
            MapKitFactory.getInstance().onStart()

            // Assigning the collection restarts the placemark effect below, which saw null until
            // now and did nothing; the camera listener is added after that.
            clusterizeCollection = view.mapWindow.map.mapObjects
                .addClusterizedPlacemarkCollection(clusterCollectionListener)
            view.mapWindow.map.addCameraListener(cameraListener)
        }
    }

    // Cluster placemarks get a handler with an empty action, while pharmacy pins get
    // onPharmacyClicked, which is built with onAction.
    val mapObjectTapListener = remember {
        MapObjectTapHandler(action = {}, mapViewState = mapViewState)
    }

    val onPharmacyClicked = remember {
        MapObjectTapHandler(variant = 0, mapViewState = mapViewState, action = onAction)
    }

    // Restarts whenever the collection or the item list changes, so each run clears the collection
    // and adds every item again before reclustering.
    LaunchedEffect(
        clusterizeCollection,
        items
    ) {
        snapshotFlow { clusterizeCollection }.collect { collection ->
            if (collection == null) return@collect
            collection.clear()
            items.forEach nextMyPoint@{ myPoint ->
                when (myPoint) {
                    is MyPharmacyPoint.ClusterMap -> {

                        val clusterIcon = activity?.let {
                            ClusterImageProvider(
                                activity = it,
                                text = myPoint.count.toString(),
                                iconId = "$${myPoint.count}${myPoint.isFavorite}",
                            )
                        } ?: return@nextMyPoint

                        collection.addPlacemark().let { placemark ->
                            placemark.apply {
                                geometry =
                                    Point(myPoint.latitude.toDouble(), myPoint.longitude.toDouble())
                                // The point is attached to the placemark as userData.
                                userData = myPoint
                                setIcon(clusterIcon)
                                setIconStyle(IconStyle())
                                addTapListener(mapObjectTapListener)
                            }
                            addedPlacemarks.add(placemark)
                        }
                    }

                    is MyPharmacyPoint.PinPharmacy -> {
                        // Without an icon container, which needs an Activity, no pin placemarks
                        // are added.
                        mapIcons?.let { mapIcons ->
                            // Icons are cached weakly per favorite state and rebuilt once collected
                            val garbageIcon = mapIcons.icons.getOrPut(
                                key = myPoint.isFavorite.toString()
                            ) {
                                // The cache key is "true" or "false". If get() later returns null,
                                // the fallback builds a fresh provider for this placemark only and
                                // leaves the cleared entry in the map.
                                WeakReference(getPharmacyIcon(myPoint, mapIcons.activity))
                            }
                            ((garbageIcon.get() as? ImageProvider)
                                ?: getPharmacyIcon(myPoint, mapIcons.activity))?.let { imageProvider ->
                                collection.addPlacemark().let { placemark ->
                                    placemark.apply {
                                        setIcon(imageProvider, IconStyle())
                                        geometry = Point(
                                            myPoint.latitude.toDouble(),
                                            myPoint.longitude.toDouble()
                                        )
                                        userData = myPoint
                                        addTapListener(onPharmacyClicked)
                                    }
                                    addedPlacemarks.add(placemark)
                                }
                            }
                        }
                    }
                }
            }
            // Placemarks within 60 screen units of each other merge into clusters at zoom levels
            // up to 15; at closer zoom levels each point is drawn on its own.
            collection.clusterPlacemarks(60.0, 15)
        }
    }

    // Keyed on moveMap, so the same request is not replayed on recomposition, but a new MoveMap
    // value moves the camera again.
    LaunchedEffect(mapView, moveMap) {
        snapshotFlow { mapView }.collect { view ->
            if (view == null) return@collect

            when (moveMap) {
                is MoveMap.MoveCoordinates -> {
                    if (moveMap.zoom == null) {
                        // Computes a camera position for the requested point; with no map window
                        // or map, this emission ends without moving.
                        val currentCameraPosition = view.mapWindow?.map?.cameraPosition(
                            Geometry.fromPoint(
                                Point(
                                    moveMap.coordinates.latitude,
                                    moveMap.coordinates.longitude,
                                )
                            )
                        ) ?: return@collect

                        val newTarget = view.mapWindow?.map?.cameraPosition?.target

                        // The smooth 0.15 s move runs only when the map is not already centred on
                        // that target.
                        if (newTarget != currentCameraPosition.target) {
                            view.mapWindow?.map?.move(
                                currentCameraPosition, Animation(
                                    Animation.Type.SMOOTH,
                                    0.15f
                                ), null
                            )
                        }
                    } else {
                        // With an explicit zoom, the camera always moves to the point, even if it
                        // is already there.
                        view.moveCamera(
                            Point(moveMap.coordinates.latitude, moveMap.coordinates.longitude),
                            moveMap.zoom
                        )
                    }
                }

                is MoveMap.MoveCustomBound -> {

                    // The camera position that fits both corners of the bound.
                    val currentCameraPosition = view.mapWindow.map.cameraPosition(
                        Geometry.fromBoundingBox(
                            BoundingBox(
                                Point(moveMap.bound.latitudeA, moveMap.bound.longitudeA),
                                Point(moveMap.bound.latitudeB, moveMap.bound.longitudeB),
                            )
                        )
                    )

                    // Zooming out one level from the fitted position leaves margin around the
                    // bound; for example, a fit at zoom 12 is shown at zoom 11.
                    view.moveCamera(
                        currentCameraPosition.target,
                        currentCameraPosition.zoom - 1.0f
                    )
                }

                MoveMap.NotMove -> {}
            }
        }
    }

    // The first start is skipped because setup already started the view; after a stop, the view
    // and MapKit are restarted and the flag is cleared.
    LifecycleStartEffect(Unit) {
        if (mapViewStopped) {
            mapView?.onStart()
            MapKitFactory.getInstance().onStart()
            mapViewStopped = false
        }
        // Runs on stop and when leaving composition. MapKit is stopped even when no MapView
        // exists, but the flag is set only when a view was stopped.
        onStopOrDispose {
            mapView?.let {
                it.onStop()
                mapViewStopped = true
            }
            MapKitFactory.getInstance().onStop()
        }
    }

}

/**
 * Returns the map area inset by 32 dp left, 72 dp top, 92 dp right and 32 dp bottom, converted to
 * pixels. At density 2 on a 1080 by 1920 view, the rect runs from (64, 144) to (896, 1856).
 */
fun computeScreenRect(view: MapView, width: Int, height: Int): ScreenRect {
    val leftOffset = 32f * view.resources.displayMetrics.density
    val topOffset = 72f * view.resources.displayMetrics.density
    val rightOffset = 92f * view.resources.displayMetrics.density
    val bottomOffset = 32f * view.resources.displayMetrics.density

    return ScreenRect(
        ScreenPoint(leftOffset, topOffset),
        ScreenPoint(width - rightOffset, height - bottomOffset)
    )
}

/**
 * Picks the favorite or the regular pin drawable, converts it to a bitmap and wraps it as a
 * cacheable provider. The provider's id is the resource id as a decimal string, so providers of
 * the same kind share that id.
 */
private fun getPharmacyIcon(
    myPoint: MyPharmacyPoint.PinPharmacy,
    activity: Activity
): ImageProvider? {
    return if (myPoint.isFavorite) {
        ImageProvider.fromBitmap(
            AppCompatResources.getDrawable(activity, R.drawable.ic_pin_favorite)?.toBitmap(),
            true, R.drawable.ic_pin_favorite.toString()
        )
    } else {
        ImageProvider.fromBitmap(
            AppCompatResources.getDrawable(activity, R.drawable.ic_pin_pharm_location)?.toBitmap(),
            true, R.drawable.ic_pin_pharm_location.toString()
        )
    }
}

/**
 * Moves the camera to the point and zoom with a smooth 0.15 s animation, resetting azimuth and
 * tilt to 0 and passing no completion callback.
 */
fun MapView.moveCamera(point: Point, zoom: Float) {
    mapWindow.map.move(
        CameraPosition(point, zoom, 0.0f, 0.0f),
        Animation(Animation.Type.SMOOTH, 0.15f),
        null
    )
}
