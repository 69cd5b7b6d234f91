/*
 * Renders the pharmacy list screen in Compose. A Scaffold's top bar holds the toolbar, search
 * field and tabs, and its body is a lazy list that draws each item state as a data card, a shimmer
 * skeleton or an empty-state placeholder. Every user event goes out as a MyPharmaciesAction
 * through the single callback passed to ListMyPharmaciesScreen. Paging starts from the list: when
 * its last item comes into view and the state allows more loading, a next-page action is sent.
 */
package ru.dratevik.app.other.mypharmacy.ui.list

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ru.dratevik.app.R
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesAction
import ru.dratevik.app.other.mypharmacy.ui.MyPharmaciesState
import ru.dratevik.app.other.mypharmacy.ui.common.SwitchTabsMyPharmacies
import ru.dratevik.app.other.mypharmacy.ui.common.ToolBarMyPharmacies
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.image.ResourceImage
import ru.dratevik.uikit.semantics.withLazyListItemPosition
import ru.dratevik.uikit.shimmer.animationShimmer
import ru.dratevik.uikit.textinput.StyledTextInput
import ru.dratevik.uikit.textinput.defaultTextFieldColors
import ru.dratevik.uikit.textview.TextStyles

/**
 * Applies only the Scaffold's top padding, which places the list below the header. It also sends
 * the paging request when scrolling reaches the end.
 */
@Composable
private fun Content(
    state: MyPharmaciesState,
    values: PaddingValues,
    onAction: (MyPharmaciesAction) -> Unit
) {
    val listState = rememberLazyListState()

    // True once the last item of the list is visible
    val reachedEnd by remember {
        // The block is recalculated on every layout pass, but readers are notified only when the
        // Boolean flips, so ordinary scrolling does not restart the effect below. Example: with 10
        // items and index 9 visible, 9 >= 9 gives true. With an empty list there is no visible
        // item, so the value is false.
        derivedStateOf {
            val layoutInfo = listState.layoutInfo
            val lastVisibleIndex = layoutInfo.visibleItemsInfo.lastOrNull()?.index
            lastVisibleIndex != null && lastVisibleIndex >= layoutInfo.totalItemsCount - 1
        }
    }

    LazyColumn(
        modifier = Modifier
            .padding(top = values.calculateTopPadding())
            .fillMaxSize()
            .testTag("ListMyPharmaciesTag_Content"),
        state = listState,
        contentPadding = PaddingValues(16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // Items are keyed by position, not by content. A skeleton at index 3 that is replaced by
        // data at index 3 therefore keeps the same key.
        itemsIndexed(
            items = state.listItems,
            key = { index, _ -> index }
        ) { index, item ->

            val modifier = Modifier.withLazyListItemPosition(index)

            // Only the data card and the empty state receive the position modifier. The empty
            // state also fills the parent viewport, so its content is centred in the visible area
            // instead of taking a single row's height.
            when (item) {
                is ListMyPharmaciesItemState.Data -> {
                    PharmacyCard(item, modifier) { action -> onAction(action) }
                }

                is ListMyPharmaciesItemState.Skeleton -> {
                    SkeletonItem()
                }

                is ListMyPharmaciesItemState.Empty -> {
                    EmptyState(modifier.fillParentMaxSize())
                }
            }
        }
    }

    // The effect restarts only when reachedEnd changes, so one request goes out each time the end
    // comes into view. If canLoadNext becomes true while the end is already visible, no request is
    // sent until reachedEnd turns false and then true again.
    LaunchedEffect(reachedEnd) {

        if (reachedEnd && state.canLoadNext) {
            onAction(MyPharmaciesAction.NextPageListAction)
        }
    }
}

/**
 * Centres a 128dp image, a title and a centred description inside whatever area the caller's
 * modifier gives it.
 */
@Composable
private fun EmptyState(modifier: Modifier) {
    Box(modifier = modifier) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            ResourceImage(
                R.drawable.pointer,
                Modifier.size(128.dp)
            )
            Text(
                text = stringResource(R.string.listempety_pharmacy),
                modifier = Modifier.padding(top = 20.dp),
                color = Color.Black,
                style = TextStyles.title.copy(
                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                )
            )
            Text(
                text = stringResource(R.string.listempety_pharmacy_full),
                color = Color.Black,
                textAlign = TextAlign.Center,
                style = TextStyles.body
            )
        }
    }
}

/**
 * Public entry point for the screen. Zero content window insets keep the Scaffold from adding
 * system-bar padding, so the padding values it passes down come from the top bar's height.
 */
@Composable
fun ListMyPharmaciesScreen(
    state: MyPharmaciesState,
    modifier: Modifier,
    handleAction: (MyPharmaciesAction) -> Unit,
) {

    Scaffold(
        modifier = modifier.fillMaxSize(),
        topBar = { Header(state, handleAction) },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
    ) { paddingValues ->

        Content(
            state = state,
            values = paddingValues,
            onAction = handleAction
        )
    }
}

/**
 * The whole card is clickable with no ripple (indication is null). A click sends the item's own
 * openDialogAction, so the item state decides which action fires. Name, address, distance and
 * working hours are stacked 8dp apart.
 */
@Composable
private fun PharmacyCard(
    data: ListMyPharmaciesItemState.Data,
    modifier: Modifier,
    onAction: (MyPharmaciesAction) -> Unit
) {
    Card(
        modifier = modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = { onAction(data.openDialogAction) },
        ),
        colors = CardDefaults.cardColors().copy(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(top = 4.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(text = data.name)
                Text(text = data.address)
                Text(text = data.distance)
                Text(text = data.workTime)
            }
        }
    }
}

/**
 * Placeholder row shown while data loads: a weighted column of rounded shimmer bars plus a 24dp
 * block at the end. The shadow comes before the clip so the shadow is not cut off, and the clip
 * comes before the background so the white fill gets rounded corners.
 */
@Composable
private fun SkeletonItem() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(4.dp, RoundedCornerShape(10.dp))
            .clip(RoundedCornerShape(10.dp))
            .background(Color.White)
            .padding(16.dp)
    ) {
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 4.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Padding comes first, so it adds 4dp of space above and below the 16dp bar instead of
            // shrinking it. The slot is 24dp tall in total.
            Spacer(
                modifier = Modifier
                    .padding(vertical = 4.dp)
                    .clip(RoundedCornerShape(20.dp))
                    .background(AppColors.lightGray)
                    .width(144.dp)
                    .height(16.dp)
                    .animationShimmer()
            )
            Spacer(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(AppColors.lightGray)
                    .fillMaxWidth()
                    .height(12.dp)
                    .animationShimmer()
            )
            Spacer(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .background(AppColors.lightGray)
                    .width(160.dp)
                    .height(12.dp)
                    .animationShimmer()
            )
            // The small square and the bar beside it are vertically centred against each other;
            // the bar is offset 6dp from the square.
            Row {
                Spacer(
                    modifier = Modifier
                        .clip(RoundedCornerShape(20.dp))
                        .background(AppColors.lightGray)
                        .size(16.dp)
                        .animationShimmer()
                )
                Spacer(
                    modifier = Modifier
                        .padding(start = 6.dp)
                        .align(Alignment.CenterVertically)
                        .clip(RoundedCornerShape(20.dp))
                        .background(AppColors.lightGray)
                        .width(128.dp)
                        .height(12.dp)
                        .animationShimmer()
                )
            }
        }
        // The size is set before the clip and background, so the rounded, shimmering block is
        // exactly 24dp square.
        Spacer(
            modifier = Modifier
                .size(24.dp)
                .clip(RoundedCornerShape(20.dp))
                .background(AppColors.lightGray)
                .animationShimmer()
        )
    }
}


/**
 * Shows a 24dp primary-coloured spinner centred at the top of a full-width box.
 */
@Composable
fun LoadingIndicator() {
    Box(
        modifier = Modifier.fillMaxWidth()
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .size(24.dp)
                .align(Alignment.TopCenter),
            color = MaterialTheme.colorScheme.primary,
            strokeWidth = 2.5.dp
        )
    }
}

/**
 * Typing updates only the local text. The only action sent from here is ClickSearchAction, which
 * fires each time the field gains focus.
 */
@Composable
private fun SearchField(
    query: String,
    onAction: (MyPharmaciesAction) -> Unit
) {
    // The query only seeds the initial value; later changes to query reach the field through the
    // effect below.
    var text by remember { mutableStateOf(query) }

    StyledTextInput(
        text = text,
        modifier = Modifier
            .padding(bottom = 10.dp)
            .padding(horizontal = 16.dp)
            .onFocusChanged { if (it.isFocused) onAction(MyPharmaciesAction.ClickSearchAction) },
        helperText = stringResource(R.string.pharmacies_search_hint),
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null) },
        colors = defaultTextFieldColors().copy(
            focusedContainerColor = AppColors.inputBackground,
            unfocusedContainerColor = AppColors.inputBackground,
        ),
        contentPadding = PaddingValues(end = 16.dp),
        onValueChange = { text = it },
    )

    // Keep the local text in sync with the query coming from the state
    LaunchedEffect(query) {
        // The effect reruns only when query changes. If the new query already equals the typed
        // text, nothing is written.
        if (text != query) {
            text = query
        }
    }
}

/**
 * A full-width white column holding the toolbar, the search field and the favourites tab switch.
 * Pairing a zero-radius shape with the 4dp shadow gives a plain rectangular shadow under the
 * header.
 */
@Composable
private fun Header(
    state: MyPharmaciesState,
    handleAction: (MyPharmaciesAction) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(4.dp, RoundedCornerShape(0.dp))
            .background(AppColors.white)
    ) {
        ToolBarMyPharmacies(
            true,
            Modifier.testTag("ListMyPharmaciesTag_ToolBar"),
            0.dp,
            { handleAction(it) }
        )
        SearchField(state.query) { handleAction(it) }
        // The selected tab comes from state.isFavorite; the tab switch's events are forwarded
        // unchanged to handleAction.
        SwitchTabsMyPharmacies(
            state.isFavorite,
            Modifier
                .padding(horizontal = 16.dp)
                .padding(bottom = 10.dp),
            { handleAction(it) }
        )
    }
}
