/*
 * Renders the watched-products screen from a view model's state, choosing between an empty
 * placeholder and a lazy product list inside a pull-to-refresh container. WatchedProductsScreen
 * collects the state and wires view-model calls as callbacks into Content, which dispatches on the
 * state type. User actions flow back up through those callbacks; nothing is shared between the
 * composables except the state value and the lambdas passed down. ResultContent also keeps its own
 * list scroll state for the back-to-top button and for an automatic scroll when RalteMex entries
 * appear.
 */
package ru.dratevik.app.catalog.watched.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FabPosition
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.catalog.watched.WatchedViewModel
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.ui.GridProductsCardSimpleSkeleton
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.ui.GridProductsCarsSimpleItem
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMexContent
import ru.dratevik.uikit.button.BackToTopButton
import ru.dratevik.uikit.button.NormalButton
import ru.dratevik.uikit.image.ResourceImage
import ru.dratevik.uikit.lazy.rememberLazyListPosition
import ru.dratevik.uikit.model.BaseAdapterData
import ru.dratevik.uikit.model.ViewHolderAction
import ru.dratevik.uikit.semantics.withLazyListItemPosition
import ru.dratevik.uikit.textview.TextStyles

@Composable
fun WatchedProductsScreen(model: WatchedViewModel) {
    // Each new emission of the view model's state flow recomposes the screen with the latest
    // value.
    val state by model.state.collectAsState()
    val keybController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // Because the key is Unit, the tap detector is installed once and never restarted;
                // a tap anywhere hides the soft keyboard and drops focus.
                detectTapGestures(
                    onTap = {
                        keybController?.hide()
                        focusManager.clearFocus()
                    }
                )
            }
            .testTag("WatchedProductScreenTag:WATCHED_PRODUCTS_MAIN"),
        topBar = {},
        floatingActionButtonPosition = FabPosition.End,
        content = { innerPadding ->
            Content(
                state = state,
                values = innerPadding,
                onAction = { action ->
                    model.onAction(action)
                },
                refresh = { model.refresh() },
                goToCatalog = {
                    model.openCatalogWatched()
                }
            )
        }
    )
}

@Composable
fun Content(
    state: WatchedScreenState,
    values: PaddingValues,
    onAction: (ViewHolderAction) -> Unit,
    refresh: () -> Unit,
    goToCatalog: () -> Unit
) {
    // This scope is tied to the composition, so the hide animation launched from onRefresh is
    // cancelled if Content leaves the tree.
    val scope = rememberCoroutineScope()
    val pullState = rememberPullToRefreshState()
    // isRefreshing is fixed at false, so the indicator never stays visible: refresh is requested
    // synchronously, then the indicator is animated away regardless of how long the reload takes.
    PullToRefreshBox(
        isRefreshing = false,
        onRefresh = {
            refresh()
            scope.launch {
                pullState.animateToHidden()
            }
        },
        modifier = Modifier.padding(top = values.calculateTopPadding()),
        state = pullState
    ) {
        // Only the two listed state types produce content; the refresh container still wraps
        // whichever is shown.
        when (state) {
            is WatchedScreenState.EmptyResult -> {
                EmptyContent(goToCatalog)
            }
            is WatchedScreenState.Result -> {
                ResultContent(state.items, onAction)
            }
        }
    }
}

@Composable
fun EmptyContent(onCatalogClick: () -> Unit) {
    // The vertical scroll gives the pull-to-refresh container nested scroll events to react to, so
    // the empty screen can still be pulled to refresh even when its content fits.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .testTag("WatchedProductScreenTag:WATCHED_PRODUCTS_EMPTY_CONTENT")
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .align(Alignment.Center)
        ) {
            Text(
                text = stringResource(R.string.empty_search_word_edit_filters),
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 16.dp),
                textAlign = TextAlign.Center,
                style = TextStyles.body
            )
            ResourceImage(
                resource = R.drawable.searching,
                modifier = Modifier.fillMaxWidth(1f),
            )
            // The negative offset moves the button 30 dp up onto the image's lower edge without
            // changing the space the column reserves for it.
            NormalButton(
                onClick = onCatalogClick,
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .padding(horizontal = 16.dp)
                    .offset(y = (-30).dp)
                    .testTag("WatchedProductScreenTag:WATCHED_PRODUCTS_EMPTY_CONTENT_CATALOG_BUTTON")
            ) {
                Text(text = stringResource(R.string.empty_search_button), style = TextStyles.buttonText)
            }
        }
    }
}

@Composable
fun ResultContent(
    list: ImmutableList<BaseAdapterData>,
    onAction: (ViewHolderAction) -> Unit
) {
    val scope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val backVisible = listState.rememberLazyListPosition()

    Box {
        LazyColumn(
            state = listState,
            modifier = Modifier
                .fillMaxSize()
                .testTag("WatchedProductScreenTag:WATCHED_PRODUCTS_CONTENT")
        ) {
            // Items are keyed by their position, so key 0 always names whatever is currently first
            // in the list.
            itemsIndexed(list, key = { index, _ -> index }) { index, data ->
                val modifier = Modifier.withLazyListItemPosition(index)
                // Entries of any other BaseAdapterData type match no branch and render nothing in
                // their slot.
                when (data) {
                    is GridProduct.Data -> {
                        GridProductsCarsSimpleItem(data, modifier) {
                            // The card's callback value is cast to ViewHolderAction before being
                            // forwarded to the shared action handler.
                            onAction(it as ViewHolderAction)
                        }
                    }

                    is GridProduct.Skeleton -> {
                        GridProductsCardSimpleSkeleton(modifier)
                    }

                    is RalteMex -> {
                        RalteMexContent(data, {
                            onAction(it)
                        }, modifier)
                    }
                }
            }
        }
        // The button shows only while the value from rememberLazyListPosition is above zero; it
        // floats over the list in the bottom-end corner.
        BackToTopButton(
            backVisible.value > 0,
            Modifier
                .align(Alignment.BottomEnd)
                .padding(20.dp),
            onClick = {
                scope.launch {
                    // Jumps straight to the first item with no animation, running in the
                    // remembered scope because scrollToItem suspends.
                    listState.scrollToItem(0, 0)
                }
            },
        )
    }

    // Bring the item just above the interest products block into view
    LaunchedEffect(list.filterIsInstance<RalteMex>()) {
        val index =
            list.indexOfFirst { el -> el is RalteMex }
        // For example, with the first RalteMex at index 4, the list scrolls so item 3 is at the
        // top, shifted by a 50-pixel scroll offset; with none present, index is -1 and nothing
        // scrolls.
        if (index >= 0) listState.scrollToItem(index - 1, 50)
    }
}
