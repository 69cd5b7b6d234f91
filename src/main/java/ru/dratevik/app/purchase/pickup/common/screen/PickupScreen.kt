/*
 * Draws the pickup-point picker: a map with a region banner, a list of pickup points, search hints
 * and a pharmacy card placed over it, all driven by one PickupState. The public overload that
 * takes the view model collects that state and places the map screen inside a Scaffold whose
 * bottom bar holds the search controls. It also lays a full-screen spinner over everything while
 * loading. Every user input, from the bar, map, list, hints, banner or card, goes back to the
 * model's onAction as a PickupAction, so the composables keep no state of their own beyond
 * interaction sources.
 */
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
import androidx.lifecycle.compose.LifecycleStopOrDisposeEffectResult
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import ru.dratevik.app.R
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.textview.TextStyles

import ru.dratevik.app.purchase.pickup.common.PickupAction
import ru.dratevik.app.purchase.pickup.common.PickupCommonViewModel
import ru.dratevik.app.purchase.pickup.common.screen.list.AnimatedPickupList
import ru.dratevik.app.purchase.pickup.common.screen.map.MapPickupContent
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.AnimatedPharmacyInfo
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.AnimatedPharmacyPickupContent
import ru.dratevik.app.purchase.pickup.common.screen.phamracy.PickupPharmacyAction
import ru.dratevik.app.purchase.pickup.common.screen.search.SearchHintsContent

/**
 * Stateless layer stack: a Box draws later children above earlier ones, so the map sits at the
 * bottom and the banner, list, hints and card draw over it in that order. Only the top Scaffold
 * padding is applied here; each bottom-anchored overlay adds the bottom padding itself so it stays
 * clear of the bottom bar.
 */
@Composable
fun PickupScreen(
    state: PickupState,
    paddingValues: PaddingValues,
    onMyLocationClick: () -> Unit,
    onActionClick: (PickupAction) -> Unit
) {
    // This tag is how UI tests find the root of the map screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = paddingValues.calculateTopPadding())
            .testTag("PickupPharmacyScreenTag:MAIN")
    ) {
        MapPickupContent(
            mapPointList = state.mapPointList,
            moveMap = state.moveMap,
            handleAction = { onActionClick(it) },
            clickMyLocation = onMyLocationClick
        )
        // showRegionWarning is true only when the banner flag is on and neither the list nor the
        // hints are shown. For example, banner true with the list open gives false, so the banner
        // is dropped instead of overlapping the list. The banner leaves composition through this
        // if with its visible flag still true, so it appears and vanishes without the fade.
        if (state.showRegionWarning) {
            // The extra 10dp lifts the banner above the bottom bar's edge.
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
        AnimatedPickupList(
            visible = state.isVisibleList,
            items = state.pickupItems,
            isLoading = state.isLoading,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth(),
            paddingValues = paddingValues,
            handleAction = { onActionClick(it) },
        )

        // поиск, выподающий список с помощью
        SearchHintsContent(
            visible = state.isVisibleHints,
            hints = state.searchHintList,
            isNew = state.isNewList,
            innerPadding = paddingValues,
            onAction = { onActionClick(it) }
        )

        // Карточка аптеки
        if (state.isNewDialog) {
            // isNewDialog picks which card is shown, and the card's own actions are mapped to
            // model actions here. The favourite and delivery-option actions carry a ready
            // PickupAction in their data.
            AnimatedPharmacyPickupContent(
                visible = state.isVisiblePharmacyInfo,
                info = state.pharmacyInfo,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = paddingValues.calculateBottomPadding()),
                handleAction = { action ->
                    when (action) {
                        is PickupPharmacyAction.IconClick -> onActionClick(action.data.updateFavoriteAction)
                        // Closing the card is a model action rather than local state, so
                        // isVisiblePharmacyInfo turns false and the filters can show again.
                        PickupPharmacyAction.Close -> onActionClick(PickupAction.HidePharmacyInfo)
                        is PickupPharmacyAction.SelectDeliveryOption ->
                            onActionClick(action.option.selectedReceiveTypeAction)
                        is PickupPharmacyAction.Order -> action.data.nextStepAction?.let(onActionClick)
                    }
                }
            )
        } else {
            // The card's actions are cast, so only those that are PickupAction reach the model and
            // any other type is dropped.
            AnimatedPharmacyInfo(
                visible = state.isVisiblePharmacyInfo,
                info = state.pharmacyInfo,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = paddingValues.calculateBottomPadding()),
                handleAction = { (it as? PickupAction)?.let(onActionClick) }
            )
        }
    }
}

/**
 * Stateful entry point: it reads the model's state, builds the Scaffold and starts loading on each
 * lifecycle start. goToMyLocation is passed straight through to the map's location button.
 */
@Composable
fun PickupScreen(
    viewModel: PickupCommonViewModel,
    goToMyLocation: () -> Unit,
) {
    // collectAsState recomposes the whole screen on every new state the model emits.
    val state: PickupState by viewModel.state.collectAsState()

    // The outer Box lets the loading overlay cover the Scaffold, the bottom bar included.
    Box(modifier = Modifier.fillMaxSize()) {
        // With zero window insets, the paddingValues given to the content come only from the
        // bottom bar's size and not from the system bars.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            bottomBar = {
                // Search field, list/map toggle and filter chips; every input goes to the model as
                // a PickupAction.
                PickupBottomBar(
                    state = state,
                    handleAction = { action -> viewModel.onAction(action) }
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

        // The same isLoading flag also feeds the list's own loading indicator, so both show at
        // once.
        AnimatedVisibility(
            visible = state.isLoading,
            modifier = Modifier.fillMaxSize(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        }
    }

    // With the key Unit, the effect does not restart on recomposition. It runs on each ON_START,
    // and the returned result's cleanup runs on ON_STOP or when the screen leaves composition.
    LifecycleStartEffect(Unit) {
        // Moves the map to the region's coordinates if it has not moved yet, then loads.
        PickupActionHandler(viewModel, 0).invoke(this) as LifecycleStopOrDisposeEffectResult
    }
}

/**
 * Region banner shown when no suitable pharmacy was found.
 */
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
        // "Pharmacy not found" banner: the arrow and the text lead back to the basket, the cross
        // hides the banner.
        Row(
            Modifier
                .fillMaxSize()
                .clip(RoundedCornerShape(10.dp))
                .background(AppColors.blue, RectangleShape),
            Arrangement.Start, Alignment.Top
        ) {
            // The three targets use separate remembered interaction sources and a null indication,
            // so taps show no ripple.
            Icon(
                painter = painterResource(id = R.drawable.ic_arrow_back), contentDescription = null,
                tint = AppColors.white,
                modifier = Modifier
                    .padding(18.dp)
                    .align(Alignment.CenterVertically)
                    .clickable(remember { MutableInteractionSource() }, null) {
                        onClick.invoke(PickupAction.BackBasketAction)
                    }
            )
            // Two string resources are joined with a newline into one two-line label. weight(1f)
            // lets the text take the width left between the icons.
            Text(
                text = stringResource(R.string.no_needed_pharmacy_found) + "\n" +
                        stringResource(R.string.move_back_change_region),
                style = TextStyles.body,
                color = AppColors.white,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .clickable(remember { MutableInteractionSource() }, null) {
                        onClick.invoke(PickupAction.BackBasketAction)
                    }
            )
            // This is the only target that keeps the user on the map; it asks the model to hide
            // the banner.
            Icon(
                painter = painterResource(id = R.drawable.close), contentDescription = null,
                tint = AppColors.white,
                modifier = Modifier
                    .padding(18.dp)
                    .align(Alignment.CenterVertically)
                    .clickable(remember { MutableInteractionSource() }, null) {
                        onClick.invoke(PickupAction.HideRegionBannerAction)
                    }
            )
        }
    }
}
