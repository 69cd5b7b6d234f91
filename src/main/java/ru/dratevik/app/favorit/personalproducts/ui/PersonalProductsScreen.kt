/*
 * Shows the list of products picked for the user, driven by the view model's state flow. A
 * Scaffold puts a sorting header on top and a pull-to-refresh body below it. The body shows either
 * a product list or an empty-result message, depending on the state subtype. Every user
 * interaction is passed on as a ViewHolderAction to the view model's handleAction. Data is
 * requested again each time the lifecycle reaches started. The sort dialog's visibility is local
 * UI state and never goes through the view model.
 */
package ru.dratevik.app.favorit.personalproducts.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FabPosition
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleStartEffect

import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.launch

import ru.dratevik.app.R
import ru.dratevik.app.catalog.watched.ui.PullToRefreshContent
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.GridProduct
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.ui.GridProductsCardSimpleSkeleton
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.gridproduct.ui.GridProductsCarsSimpleItem
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMex
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.interestproduct.ui.RalteMexContent
import ru.dratevik.app.favorit.personalproducts.PersonalProductsViewModel
import ru.dratevik.uikit.button.NormalButton
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.lazy.rememberLazyListPosition
import ru.dratevik.uikit.model.ViewHolderAction
import ru.dratevik.uikit.textview.TextStyles
import ru.dratevik.uikit.textview.TextView
import ru.dratevik.uikit.toolbar.ToolBar

/**
 * Screen entry point: it turns view model state into UI and sends actions back through
 * viewModel::handleAction.
 */
@Composable
fun PersonalProductsScreen(viewModel: PersonalProductsViewModel) {
    // collectAsState recomposes the screen on each new state emission, so the header and body
    // always reflect the latest state.
    val state by viewModel.state.collectAsState()
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current

    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .pointerInput(Unit) {
                // Tapping anywhere on the scaffold hides the soft keyboard and clears focus; the
                // controller can be null, so the call is null-safe.
                detectTapGestures(
                    onTap = {
                        keyboardController?.hide()
                        focusManager.clearFocus()
                    }
                )
            },
        topBar = { SortingSheet(sorting = state.sorting, handleAction = viewModel::handleAction) },
        floatingActionButtonPosition = FabPosition.Center,
        content = { Content(state, it, viewModel::handleAction) }
    )

    // The Unit key means the effect is set up once, but its body runs on every ON_START, so
    // returning to the screen reloads with isLoad = true; there is nothing to undo on stop, so the
    // cleanup block is empty.
    LifecycleStartEffect(Unit) {
        viewModel.loadData(isLoad = true)
        onStopOrDispose { }
    }
}

/**
 * Wraps the state-specific body in a pull-to-refresh box and applies only the scaffold's top and
 * bottom insets.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Content(
    state: PersonalProductsState,
    padding: PaddingValues,
    handleAction: (action: ViewHolderAction) -> Unit
) {
    val scope = rememberCoroutineScope()
    val refreshState = rememberPullToRefreshState()
    // Keyed on all three captured values so the callback is rebuilt only when one of them changes,
    // not on every recomposition.
    val onRefresh: () -> Unit = remember(handleAction, scope, refreshState) {
        {
            // Sends the refresh action and then animates the indicator away at once, without
            // waiting for the reload to finish.
            handleAction.invoke(PersonalProductsAction.RefreshPersonalProductAction)
            scope.launch {
                refreshState.animateToHidden()
            }
        }
    }

    // isRefreshing is fixed at false, so the box never holds the spinner while data loads. States
    // other than EmptyResult and Result render nothing inside it.
    PullToRefreshBox(
        isRefreshing = false,
        onRefresh = onRefresh,
        modifier = Modifier
            .fillMaxSize()
            .padding(top = padding.calculateTopPadding(), bottom = padding.calculateBottomPadding()),
        state = refreshState,
        indicator = { with(PullToRefreshContent(refreshState, 0)) { invoke() } },
        content = {
            when (state) {
                is PersonalProductsState.EmptyResult -> {
                    EmptyResultContent(
                        state = state,
                        handleAction = handleAction
                    )
                }

                is PersonalProductsState.Result -> {
                    ResultContent(
                        result = state,
                        handleAction = handleAction
                    )
                }

                else -> Unit
            }
        }
    )
}

/**
 * Draws the product rows plus a floating button that jumps back to the top, and scrolls to an
 * index when the state asks for one.
 */
@Composable
private fun ResultContent(
    result: PersonalProductsState.Result,
    handleAction: (action: ViewHolderAction) -> Unit
) {
    val scope = rememberCoroutineScope()
    val scrollState = rememberLazyListState()
    // The derived flag decides whether the scroll-to-top button is shown.
    val isScrollInStart by rememberLazyListPosition(scrollState)

    Box {
        // Rows are keyed by each item's hashCode, so an item whose hash changes is treated as a
        // new row. Unknown item types produce an empty row.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            state = scrollState,
            content = {
                items(
                    items = result.list,
                    key = { it.hashCode() },
                ) { data ->
                    when (data) {
                        is GridProduct.Data -> {
                            // The card's callback argument is cast to ViewHolderAction before it
                            // is forwarded; the remember keeps the lambda stable while
                            // handleAction stays the same.
                            GridProductsCarsSimpleItem(
                                data = data,
                                handleAction = remember(handleAction) {
                                    { handleAction.invoke(it as ViewHolderAction) }
                                }
                            )
                        }
                        is GridProduct.Skeleton -> GridProductsCardSimpleSkeleton()
                        is RalteMex -> RalteMexContent(
                            data = data,
                            handleAction = remember(handleAction) {
                                { handleAction.invoke(it) }
                            }
                        )
                        else -> Unit
                    }
                }
            }
        )

        // The button slides in from its full width to the right and slides out by twice its width,
        // so it leaves the screen completely even with the 20dp padding.
        AnimatedVisibility(
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(20.dp),
            visible = isScrollInStart,
            enter = slideInHorizontally { it },
            exit = slideOutHorizontally(
                targetOffsetX = { it * 2 }
            )
        ) {
            NormalButton(
                onClick = {
                    scope.launch {
                        // Jumps to the first item without animation, unlike the animated scroll
                        // used for scrollTo below.
                        scrollState.scrollToItem(0, 0)
                    }
                },
                color = AppColors.primaryAlfa20,
                content = {
                    Text(
                        text = stringResource(id = R.string.scroll_to_top),
                        style = TextStyles.NormalMedium,
                        color = AppColors.orange
                    )
                }
            )
        }
    }

    // Runs only when scrollTo changes: null does nothing, and the same index given twice in a row
    // does not scroll again.
    LaunchedEffect(key1 = result.scrollTo) {
        result.scrollTo?.let { scrollState.animateScrollToItem(it, 0) }
    }
}

/**
 * Shows a centred header, body text and up to two buttons, all taken from the EmptyResult state.
 */
@Composable
private fun EmptyResultContent(
    state: PersonalProductsState.EmptyResult,
    handleAction: (action: ViewHolderAction) -> Unit
) {
    // The vertical scroll lets tall text scroll on small screens, and it also gives the
    // pull-to-refresh parent scroll events to react to.
    Box(
        modifier = Modifier
            .background(color = MaterialTheme.colorScheme.background, shape = RectangleShape)
            .fillMaxSize()
            .verticalScroll(rememberScrollState(), enabled = true)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .padding(horizontal = 32.dp)
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth(),
                text = state.header,
                style = TextStyles.NormalTitle,
                textAlign = TextAlign.Center
            )
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = state.body,
                style = TextStyles.NormalBody,
                textAlign = TextAlign.Center
            )
            Row(
                modifier = Modifier.padding(top = 16.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                content = {
                    if (state.leftButtonText.isNotEmpty()) {
                        // Shown only when its label is non-empty. A click sends
                        // btnOpenCatalogEnabled if it is set and does nothing when it is null.
                        // Both buttons use weight 1, so a single button fills the row and two
                        // buttons split it evenly.
                        NormalButton(
                            onClick = { state.btnOpenCatalogEnabled?.let(handleAction) },
                            color = MaterialTheme.colorScheme.background,
                            modifier = Modifier.weight(1f),
                            border = BorderStroke(width = 2.dp, color = MaterialTheme.colorScheme.primary),
                            content = {
                                Text(
                                    text = state.leftButtonText,
                                    style = TextStyles.NormalMedium,
                                    color = MaterialTheme.colorScheme.primary
                                )
                            }
                        )
                    }

                    if (state.rightButtonText.isNotEmpty()) {
                        // Filled counterpart of the left button: it sends btnOpenDiscountsEnabled
                        // only when that value is non-null, and it is hidden when rightButtonText
                        // is empty.
                        NormalButton(
                            onClick = { state.btnOpenDiscountsEnabled?.let(handleAction) },
                            color = MaterialTheme.colorScheme.primary,
                            modifier = Modifier.weight(1f),
                            content = {
                                Text(
                                    text = state.rightButtonText,
                                    style = TextStyles.NormalMedium,
                                    color = MaterialTheme.colorScheme.background
                                )
                            }
                        )
                    }
                }
            )
        }
    }
}

/**
 * Top bar with the title toolbar and, only when sorting options exist, a button that opens the
 * sorting bottom sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun SortingSheet(
    sorting: ImmutableList<Any?>,
    handleAction: (action: ViewHolderAction) -> Unit
) {
    // Kept with remember rather than rememberSaveable, so an open dialog closes after a
    // configuration change.
    var showDialog by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(elevation = 4.dp, shape = RoundedCornerShape(0.dp))
            .background(color = MaterialTheme.colorScheme.primaryContainer, shape = RectangleShape),
        content = {
            ToolBar(text = stringResource(id = R.string.we_have_selected_for_you), elevation = 0.dp)
            if (sorting.isNotEmpty()) SortButton(onClick = { showDialog = true })
        }
    )

    // Always composed and driven by the show flag; dismissing it resets the flag so the button can
    // open it again.
    SortingBottomSheetDialog(
        show = showDialog,
        list = sorting,
        handleAction = handleAction,
        onDismiss = { showDialog = false }
    )
}

/**
 * Full-width pill button labelled with a sort caption and a down arrow.
 */
@Composable
private fun SortButton(onClick: () -> Unit) {
    // Padding comes before clip and background, so the blue pill is inset by 16dp. indication =
    // null turns off the ripple on tap.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp)
            .padding(bottom = 16.dp)
            .clip(RoundedCornerShape(size = 20.dp))
            .background(color = AppColors.blue)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = onClick
            )
    ) {
        TextView(
            modifier = Modifier
                .padding(vertical = 2.dp)
                .align(Alignment.TopCenter),
            color = MaterialTheme.colorScheme.primaryContainer,
            text = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(text = stringResource(id = R.string.sorting_by))
                    // The content description is a fixed English string rather than a string
                    // resource.
                    Image(imageVector = Icons.Rounded.KeyboardArrowDown, contentDescription = "arrow down")
                }
            }
        )
    }
}
