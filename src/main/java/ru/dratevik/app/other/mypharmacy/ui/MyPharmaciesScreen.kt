/*
 * Builds the pharmacy screen from a single MyPharmaciesState. MyPharmaciesScreen collects the view
 * model's state flow and passes each value to MyPharmaciesContent, which reads only its
 * parameters. Every user action in every layer goes back through onAction to the view model. The
 * state's visibility flags decide which layers are drawn: the map always, then the list, search
 * and pharmacy info on top of it.
 */
package ru.dratevik.app.other.mypharmacy.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.compose.LifecycleStartEffect
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import app.pharmacy.MyPharmaciesCallback
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesAction
import ru.dratevik.app.other.mypharmacy.MyPharmaciesViewModel
import ru.dratevik.app.other.mypharmacy.ui.common.PharmacyInfoMyPharmaciesBottomSheet
import ru.dratevik.app.other.mypharmacy.ui.list.ListMyPharmaciesScreen
import ru.dratevik.app.other.mypharmacy.ui.map.MapMyPharmaciesScaffold
import ru.dratevik.app.other.mypharmacy.ui.seach.SearchScreen

@Composable
fun MyPharmaciesContent(
    state: MyPharmaciesState,
    onClickLocation: () -> Unit,
    onAction: (MyPharmaciesAction) -> Unit
) {
    // Later children of a Box are drawn over earlier ones, so search covers the list and the list
    // covers the map when both flags are true.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .testTag("MyPharmaciesScreenTag_Content"),
        contentAlignment = Alignment.Center
    ) {
        MapMyPharmaciesScaffold(
            state = state,
            modifier = Modifier.testTag("MyPharmaciesScreenTag_MapContent"),
            handleAction = onAction,
            clickMyLocation = onClickLocation
        )

        if (state.isVisibleList) ListMyPharmaciesScreen(
            state = state,
            modifier = Modifier.testTag("MyPharmaciesScreenTag_ListContent"),
            handleAction = onAction
        )
        if (state.isVisibleSearch) SearchScreen(
            state = state,
            modifier = Modifier.testTag("MyPharmaciesScreenTag_SearchContent"),
            handleAction = onAction
        )
    }
    // This call sits outside the Box, so the Box's centering does not apply to it.
    if (state.isVisiblePharmacyInfo) PharmacyInfoMyPharmaciesBottomSheet(
        state = state.pharmacyInfo,
        modifier = Modifier
            .testTag("MyPharmaciesScreenTag_PharmacyInfoBotomSheet"),
        handleAction = onAction,
    )
}

@Composable
fun MyPharmaciesScreen(
    model: MyPharmaciesViewModel,
    clickLocation: () -> Unit
) {
    // Each new value from the state flow recomposes this function, which then passes that value
    // down.
    val state by model.state.collectAsState()
    MyPharmaciesContent(
        state = state,
        onClickLocation = clickLocation,
        onAction = { model.onAction(it) }
    )

    // With Unit as the key, recomposition never restarts this effect. It runs on each lifecycle
    // start, and the returned result runs on stop or disposal.
    LifecycleStartEffect(Unit) {
        // The object built from the model and 1 is called with the effect scope. Its return value
        // is cast to the result type this effect needs, and a value of any other type throws at
        // runtime.
        MyPharmaciesCallback(model, 1)(this) as LifecycleStopOrDisposeEffectResult
    }
}
