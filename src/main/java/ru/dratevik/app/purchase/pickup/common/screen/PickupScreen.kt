package ru.dratevik.app.purchase.pickup.common.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleStartEffect

import app.ui.compose.EmptyPharmacyContent
import ru.dratevik.app.purchase.pickup.common.PickupAction
import ru.dratevik.app.purchase.pickup.common.PickupCommonViewModel
import ru.dratevik.app.purchase.pickup.common.screen.list.PickupList
import ru.dratevik.app.purchase.pickup.common.screen.map.MapPickupContent
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.AnimatedPharmacyInfo
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.AnimatedPharmacyPickupContent
import ru.dratevik.app.purchase.pickup.common.screen.search.SearchHintsContent

/**
 * Only the top padding goes on the root, so the map extends under the bottom bar. Each bottom
 * overlay adds the bottom padding itself.
 */
@Composable
fun PickupScreen(
    state: PickupState,
    paddingValues: PaddingValues,
    onMyLocationClick: () -> Unit,
    onActionClick: (PickupAction) -> Unit
) {
    // Children are drawn in order, so the map sits underneath and every later overlay is drawn
    // above it.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = paddingValues.calculateTopPadding())
            .testTag("PickupPharmacyScreenTag:MAIN")
    ) {
        MapPickupContent(
            mapPointList = state.mapPointList,
            moveMap = state.moveMap,
            onMapAction = { onActionClick(it) },
            onMyLocationClick = onMyLocationClick
        )
        // Shown only while the list and hints are hidden. Leaving composition here removes it at
        // once, without the fade-out.
        if (state.showRegionWarning) {
            // The extra 10.dp keeps the warning card clear of the bar's bottom edge.
            AnimatedPickupContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = paddingValues.calculateBottomPadding() + 10.dp),
                onClick = { onActionClick(it) }
            )
        }

        // список пунктов самовывоза
        PickupList(
            visible = state.isVisibleList,
            items = state.pickupItems,
            isNew = state.isNewList,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            innerPadding = paddingValues,
            onAction = { onActionClick(it) },
        )

        // поиск, выподающий список с помощью
        SearchHintsContent(
            visible = state.isVisibleHints,
            hints = state.hints,
            isNew = state.isNewList,
            innerPadding = paddingValues,
            onAction = { onActionClick(it) }
        )

        // Карточка аптеки
        if (state.isNewDialog) {
            // isNewDialog only picks which card layout is used. Both get the same visibility flag
            // and pharmacy info.
            AnimatedPharmacyPickupContent(
                visible = state.isVisiblePharmacyInfo,
                pharmacyInfo = state.pharmacyInfo,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = paddingValues.calculateBottomPadding()),
                onClick = { onActionClick(it) }
            )
        } else {
            AnimatedPharmacyInfo(
                visible = state.isVisiblePharmacyInfo,
                pharmacyInfo = state.pharmacyInfo,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = paddingValues.calculateBottomPadding()),
                onPharmacyInfoClick = { onActionClick(it) }
            )
        }
    }
}

/**
 * Connects the view model to the stateless overload above. Every state emission recomposes the
 * screen.
 */
@Composable
fun PickupScreen(
    viewModel: PickupCommonViewModel,
    goToMyLocation: () -> Unit,
) {
    val state: PickupState by viewModel.state.collectAsState()

    Box(modifier = Modifier.fillMaxSize()) {
        // The search bar sits in the bottomBar slot, so the bottom padding reflects its height.
        // Zero window insets keep system-bar insets out of paddingValues. Search input is disabled
        // while isLoadingSearch is true.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            bottomBar = {
                PickupTopBarContent(
                    searchText = state.query,
                    isFocusableSearch = state.isFocusableSearch,
                    enabled = !state.isLoadingSearch,
                    isVisibleList = state.isVisibleList,
                    filters = state.filters,
                    onSearchAction = { action ->
                        when (action) {
                            is SearchTextAction.ChangeSearchTitle -> viewModel.onChangeSearchText(
                                action.data
                            )

                            // Object actions are matched by identity, so they need no `is`.
                            SearchTextAction.ClearSearchText -> viewModel.onClearText()

                            is SearchTextAction.FocusedSearch -> viewModel.onFocusSearch(action.isFocused)

                            is SearchTextAction.SearchText -> viewModel.onSearchText(action.data)
                        }
                    },
                    onAction = { actions ->
                        when (actions) {
                            is PickupTopBarAction.SelectFilter -> viewModel.query(actions.type)
                            PickupTopBarAction.ListClick -> viewModel.clickList()
                            PickupTopBarAction.MapClick -> viewModel.clickMap()
                            PickupTopBarAction.VoiceClick -> viewModel.onClickVoiceSearch()
                        }
                    }
                )
            },
            floatingActionButtonPosition = FabPosition.Start,
            contentWindowInsets = WindowInsets(0, 0, 0, 0),
            content = { paddingValues ->
                PickupScreen(
                    state = state,
                    paddingValues = paddingValues,
                    onMyLocationClick = { goToMyLocation.invoke() },
                    onActionClick = { action -> viewModel.onAction(action) }
                )
            }
        )

        // Declared after the Scaffold so the loading overlay covers both the bar and the content.
        AnimatedVisibility(
            visible = state.isLoading,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // Without contentAlignment, the indicator sits in the top-start corner.
            Box(Modifier.fillMaxSize()) {
                CircularProgressIndicator()
            }
        }
    }

    // Runs every time the lifecycle reaches STARTED, including on return from the background, not
    // just once. Nothing is undone on stop.
    LifecycleStartEffect(Unit) {
        viewModel.start()
        onStopOrDispose { }
    }
}

@Composable
private fun AnimatedPickupContent(
    modifier: Modifier,
    visible: Boolean = true,
    onClick: (PickupAction) -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        modifier = modifier,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        // The button on the empty-pharmacy card always sends the clear-search action.
        EmptyPharmacyContent {
            onClick.invoke(PickupAction.ClearSearchTextButtonClick)
        }
    }
}
