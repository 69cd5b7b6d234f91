/*
 * Draws the map screen for the user's pharmacies as a Scaffold with a toolbar and a layered
 * content box. The map sits at the bottom, with the search field, tab switcher and zoom and
 * location buttons stacked over it. Data flows one way, from MyPharmaciesState into the
 * composables. Map, search and zoom input becomes MyPharmaciesAction values sent to handleAction.
 * The my-location button is the one control that calls its own callback, clickMyLocation, instead
 * of sending an action.
 */
package ru.dratevik.app.other.mypharmacy.ui.map

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.FloatingActionButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesState
import ru.dratevik.app.other.mypharmacy.ui.common.SwitchTabsMyPharmacies
import ru.dratevik.app.other.mypharmacy.ui.common.ToolBarMyPharmacies
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesAction
import ru.dratevik.app.common.android.framework.location.Coordinates
import ru.dratevik.app.common.android.lib.mapkit.toCustomBound
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textinput.StyledTextInput
import ru.dratevik.uikit.textinput.defaultTextFieldColors

/**
 * Box children are drawn in declaration order, so the map comes first and every later control
 * overlays it. Only the top of the scaffold padding is applied here.
 */
@Composable
fun MapMyPharmaciesContent(
    state: MyPharmaciesState,
    values: PaddingValues,
    clickMyLocation: () -> Unit,
    handleAction: (MyPharmaciesAction) -> Unit
) {
    Box(
        Modifier
            .padding(top = values.calculateTopPadding())
            .testTag("MapMyPharmaciesTag_Content")
    ) {
        // A pin tap sends the pin's id to open its dialog. On a camera move, the callback does
        // nothing if the map is null. Otherwise it reports the visible region, the camera target
        // coordinates and the zoom level. state.moveMap lets the state drive the camera.
        MapMyPharmaciesContainer(
            state.mapPointItems,
            { handleAction(MyPharmaciesAction.OpenPharmacyDialogAction(it.id)) },
            { map, position -> map?.let { handleAction(MyPharmaciesAction.CameraPositionChangeAction(it.visibleRegion.toCustomBound(), Coordinates(position.target.latitude, position.target.longitude), position.zoom)) } },
            state.moveMap,
            modifier = Modifier
                .fillMaxSize()
                .testTag("MapMyPharmaciesTag_MapContainer")
        )

        // Only gaining focus sends ClickSearchAction, and losing focus is ignored. Typed text
        // stays inside SearchField and is never reported.
        SearchField(state.query) { if (it) handleAction(MyPharmaciesAction.ClickSearchAction) }

        SwitchTabsMyPharmacies(
            isFavoritesSelected = state.isFavorite,
            handleAction = handleAction,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(start = 16.dp, bottom = 16.dp)
                .testTag("MapMyPharmaciesTag_SwitchTabs")
        )

        // The buttons are centred on the end edge with 10dp between them. The location button adds
        // its own 10dp top padding, which leaves a 20dp gap above it.
        Column(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .padding(end = 16.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            FloatingActionButton(
                modifier = Modifier
                    .size(44.dp)
                    .testTag("MapMyPharmaciesTag_ZoomInButton"),
                onClick = { handleAction(MyPharmaciesAction.ZoomInAction) },
                shape = CircleShape,
                containerColor = Color.Transparent,
                contentColor = Color.Black,
                elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 0.dp),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_mypharmacies_map_zoom_in),
                    contentDescription = "Zoom",
                    modifier = Modifier.size(24.dp)
                )
            }
            FloatingActionButton(
                modifier = Modifier
                    .size(44.dp)
                    .testTag("MapMyPharmaciesTag_ZoomOutButton"),
                onClick = { handleAction(MyPharmaciesAction.ZoomOutAction) },
                shape = CircleShape,
                containerColor = Color.Transparent,
                contentColor = Color.Black,
                elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 0.dp),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_mypharmacies_map_zoom_out),
                    contentDescription = "Zoom",
                    modifier = Modifier.size(24.dp)
                )
            }
            FloatingActionButton(
                modifier = Modifier
                    .padding(top = 10.dp)
                    .size(44.dp)
                    .testTag("MapMyPharmaciesTag_MyLocationButton"),
                onClick = clickMyLocation,
                shape = CircleShape,
                containerColor = Color.Transparent,
                contentColor = Color.Black,
                elevation = FloatingActionButtonDefaults.elevation(defaultElevation = 0.dp),
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_mypharmacies_map_my_location),
                    contentDescription = "Position",
                    modifier = Modifier.size(24.dp)
                )
            }
        }
    }
}

/**
 * The text is seeded from query once by remember. Edits change only this local copy, and the
 * parent learns only about focus changes.
 */
@Composable
fun SearchField(
    query: String,
    onFocusChange: (Boolean) -> Unit,
) {
    var text by remember { mutableStateOf(query) }

    StyledTextInput(
        text = text,
        colors = defaultTextFieldColors().copy(
            focusedContainerColor = AppColors.white,
            unfocusedContainerColor = AppColors.white,
        ),
        onValueChange = { text = it },
        modifier = Modifier
            .padding(top = 16.dp)
            .padding(horizontal = 16.dp)
            .fillMaxWidth(1f)
            .onFocusChanged { onFocusChange(it.isFocused) }
            .testTag("MapMyPharmaciesTag_SearchField"),
        leadingIcon = {
            Icon(
                painter = painterResource(R.drawable.ic_search),
                contentDescription = null
            )
        },
        trailingIcon = null,
        helperText = stringResource(R.string.pharmacies_search_hint),
        contentPadding = PaddingValues(end = 16.dp),
    )

    // Keeps the local text in sync when the query in the state changes
    LaunchedEffect(query) {
        // The effect reruns only when query changes. A new query then replaces any text the user
        // has typed, and the guard skips writing a value that is already equal.
        if (text != query) {
            text = query
        }
    }
}

/**
 * contentWindowInsets is zero, so the padding passed to the content comes from the top bar alone.
 */
@Composable
fun MapMyPharmaciesScaffold(
    state: MyPharmaciesState,
    modifier: Modifier,
    handleAction: (MyPharmaciesAction) -> Unit,
    clickMyLocation: () -> Unit
) = Scaffold(modifier.fillMaxSize(), topBar = {
    ToolBarMyPharmacies(isFavoritesSelected = state.isFavorite, modifier = Modifier, handleAction = handleAction)
}, contentWindowInsets = WindowInsets(0, 0, 0, 0)) { values ->
    MapMyPharmaciesContent(
        state = state,
        values = values,
        clickMyLocation = clickMyLocation,
        handleAction = handleAction
    )
}
