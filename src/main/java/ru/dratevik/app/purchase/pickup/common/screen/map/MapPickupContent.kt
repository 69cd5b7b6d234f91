/*
 * Draws the pickup pharmacy map screen: a full-size map with a back button at the top start and a
 * column of zoom and location buttons at the top end. Each gesture becomes a PickupAction passed
 * to the single handleAction callback, so the composable keeps no state and leaves every decision
 * to the caller. Map points arrive as an immutable list, and camera moves are driven from outside
 * through moveMap. The location button is the only control that also calls a second callback,
 * clickMyLocation.
 */
package ru.dratevik.app.purchase.pickup.common.screen.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import ru.dratevik.app.R
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.android.lib.mapkit.toCustomBound
import ru.dratevik.app.purchase.pickup.common.PickupAction
import ru.dratevik.app.purchase.pickup.common.interactor.pharmaciesmap.MapPointsData
import ru.dratevik.app.purchase.pickup.common.screen.MoveMap

/**
 * handleAction receives every gesture from the map and the buttons, while clickMyLocation runs
 * only after the location button has reported its own action.
 */
@Composable
internal fun MapPickupContent(
    mapPointList: ImmutableList<MapPointsData>,
    moveMap: MoveMap,
    handleAction: (menuAction: PickupAction) -> Unit,
    clickMyLocation: () -> Unit
) {
    // Box draws its children in order, so the buttons declared after MapContainer are drawn on top
    // of it, and any child without its own align sits at the top start.
    Box(contentAlignment = Alignment.TopStart) {
        // A pharmacy pin opens its card, a cluster tap is only reported, a tap on the map closes
        // the card, and every finished camera move is reported with the visible bound.
        MapContainer(
            items = mapPointList,
            onPinTap = { pin ->
                when (pin) {
                    is MapPointsData.PinPharmacy -> handleAction(
                        PickupAction.OpenPharmacyDialogAction(
                            id = pin.id,
                            isFavorite = pin.isFavorite,
                            isMapOpen = true,
                            coordinates = Coordinates(pin.latitude.toDouble(), pin.longitude.toDouble()),
                            positionInList = null
                        )
                    )

                    else -> handleAction(PickupAction.ClickClusterAction)
                }
            },
            onMapTap = { handleAction(PickupAction.HidePharmacyInfo) },
            onCameraChanged = { position, region ->
                region?.let {
                    // A camera change that arrives without a region is dropped, so no action is
                    // sent for it; otherwise the target and zoom are copied as they are, so a
                    // target at 55.75, 37.61 with zoom 12 becomes Coordinates(55.75, 37.61) and
                    // zoom 12.
                    handleAction(
                        PickupAction.CameraPositionChangeAction(
                            customBound = it.toCustomBound(),
                            coordinates = Coordinates(position.target.latitude, position.target.longitude),
                            zoom = position.zoom
                        )
                    )
                }
            },
            onPinsLoaded = { handleAction(PickupAction.MapReadyAction) },
            moveMap = moveMap,
            modifier = Modifier.fillMaxSize()
        )
        // Because padding comes before size in the chain, the 44dp circle keeps its full size and
        // sits 20dp in from the corner; the zero elevation leaves it without a shadow over the
        // map.
        FloatingActionButton(
            onClick = { handleAction(PickupAction.BackAction) },
            modifier = Modifier
                .padding(all = 20.dp)
                .size(44.dp)
                .testTag("PickupPharmaciesMapTag:BACK_BUTTON"),
            shape = CircleShape,
            containerColor = MaterialTheme.colorScheme.background,
            contentColor = MaterialTheme.colorScheme.onBackground,
            elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 0.dp)
        ) {
            // A null contentDescription keeps this icon from being announced by accessibility
            // services, and the same holds for every map button icon below.
            Icon(
                painter = rememberVectorPainter(
                    image = ImageVector.vectorResource(id = R.drawable.ic_l_back)
                ),
                contentDescription = null
            )
        }
        // The right-hand controls are aligned to the top end independently of the back button,
        // with 10dp between neighbouring buttons.
        Column(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 20.dp, end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Zoom in only reports ZoomInCameraAction; the test tag lets UI tests find this
            // button.
            FloatingActionButton(
                onClick = { handleAction(PickupAction.ZoomInCameraAction) },
                modifier = Modifier
                    .size(44.dp)
                    .testTag("PickupPharmaciesMapTag:ZOOM_IN_BUTTON"),
                shape = CircleShape,
                containerColor = MaterialTheme.colorScheme.background,
                contentColor = MaterialTheme.colorScheme.onBackground,
                elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 0.dp)
            ) {
                // The vector resource is turned into a painter that is remembered across
                // recompositions for this image.
                Icon(
                    painter = rememberVectorPainter(
                        image = ImageVector.vectorResource(id = R.drawable.ic_map_zoom_plus)
                    ),
                    contentDescription = null
                )
            }
            // Zoom out mirrors zoom in and only reports ZoomOutCameraAction.
            FloatingActionButton(
                onClick = { handleAction(PickupAction.ZoomOutCameraAction) },
                modifier = Modifier
                    .size(44.dp)
                    .testTag("PickupPharmaciesMapTag:ZOOM_OUT_BUTTON"),
                shape = CircleShape,
                containerColor = MaterialTheme.colorScheme.background,
                contentColor = MaterialTheme.colorScheme.onBackground,
                elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 0.dp)
            ) {
                Icon(
                    painter = rememberVectorPainter(
                        image = ImageVector.vectorResource(id = R.drawable.ic_map_zoom_minus)
                    ),
                    contentDescription = null
                )
            }
            // The extra 10dp top padding adds to the column spacing, so the location button sits
            // 20dp below zoom out; its click reports ClickLocationAction before calling
            // clickMyLocation, so the handler always sees the action first.
            FloatingActionButton(
                onClick = {
                    handleAction(PickupAction.ClickLocationAction)
                    clickMyLocation.invoke()
                },
                modifier = Modifier
                    .padding(top = 10.dp)
                    .size(44.dp)
                    .testTag("PickupPharmaciesMapTag:LOCATION_BUTTON"),
                shape = CircleShape,
                containerColor = MaterialTheme.colorScheme.background,
                contentColor = MaterialTheme.colorScheme.onBackground,
                elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 0.dp)
            ) {
                // This icon is built inline, but it is turned into a painter the same way as the
                // zoom icons.
                Icon(
                    painter = rememberVectorPainter(image = ImageVector.vectorResource(id = R.drawable.ic_map_geolocation)),
                    contentDescription = null
                )
            }
        }
    }
}
