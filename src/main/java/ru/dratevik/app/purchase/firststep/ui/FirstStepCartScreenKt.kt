/*
 * Draws the first cart step from the view model's state flow: a scaffold with a top bar and a
 * bottom bar around a pull-to-refresh body. Every interaction from the bars, buttons, list items
 * and refresh gesture is passed as a ViewHolderAction to model.onAction, so the screen keeps no
 * cart data of its own. The body depends on the state type. Result shows a lazy list of numbered
 * section items and product cards, Empty shows a message with two buttons and optional widget
 * products, and any other state leaves the refresh box blank.
 */
package ru.dratevik.app.purchase.firststep.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LifecycleStartEffect
import kotlinx.coroutines.launch
import ru.dratevik.app.R
import ru.dratevik.app.catalog.watched.ui.PullToRefreshContent
import ru.dratevik.app.purchase.firststep.FirstStepCartViewModel
import ru.dratevik.uikit.button.TextButton
import ru.dratevik.uikit.card.CartProduct
import ru.dratevik.uikit.image.ResourceImage
import ru.dratevik.uikit.lazy.AppArrangement
import ru.dratevik.uikit.model.ViewHolderAction
import ru.dratevik.uikit.semantics.withLazyListItemPosition
import ru.dratevik.uikit.textview.TextStyles

@Composable
internal fun FirstStepCartScreen(
    model: FirstStepCartViewModel,
) {
    // collectAsState recomposes whenever the view model emits, and the top bar, bottom bar and
    // body all read from this one snapshot, so they never show different states.
    val screenState by model.state.collectAsState()

    // Content insets are zero, so contentPadding carries only the bar heights and no system-bar
    // insets.
    Scaffold(
        modifier = Modifier
            .testTag(
                "BasketFirstStepTag:MAIN",
            ),
        topBar = {
            FirstStepTopBar(
                screenState.firstStepToolBar,
                model::onAction,
            )
        },
        bottomBar = {
            FirstStepCartBottomBar(
                screenState.bottomBar,
                model::onAction,
            )
        },
        contentWindowInsets = WindowInsets(0, 0, 0, 0),
        content = { contentPadding ->

            Content(
                screenState,
                contentPadding,
                model::onAction,
            )
        },
    )

    // This runs on every ON_START, not only the first composition, so returning to the screen
    // loads the cart again.
    LifecycleStartEffect(Unit) {
        model.loadCart()

        // There is nothing to undo on stop, but LifecycleStartEffect requires its block to end
        // with an onStopOrDispose result.
        onStopOrDispose { }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Content(
    screenState: FirstStepCartState,
    contentPadding: PaddingValues,
    onAction: (ViewHolderAction) -> Unit,
) {

    // animateToHidden is a suspend function, so it needs a scope, and this one is cancelled when
    // Content leaves composition.
    val coroutineScope = rememberCoroutineScope()

    val refreshState = rememberPullToRefreshState()

    // isRefreshing is fixed at false, so the indicator never stays visible while data reloads.
    // onRefresh sends the action and then animates the indicator away at once. Only top and bottom
    // padding is applied from the scaffold, not horizontal padding.
    PullToRefreshBox(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = contentPadding.calculateTopPadding(),
                bottom = contentPadding.calculateBottomPadding(),
            ),
        isRefreshing = false,
        onRefresh = {
            onAction(PullToRefreshFirstStepAction)

            coroutineScope.launch {
                refreshState.animateToHidden()
            }
        },
        state = refreshState,
        indicator = {
            with(PullToRefreshContent(refreshState, 0)) { invoke() }
        },
        content = {
            when (screenState) {
                is FirstStepCartState.Result -> ResultContent(screenState, onAction)
                is FirstStepCartState.Empty -> EmptyStateContent(screenState, onAction)
                else -> Unit
            }
        },
    )
}

@Composable
private fun EmptyStateContent(
    empty: FirstStepCartState.Empty,
    onAction: (ViewHolderAction) -> Unit,
) {
    // The state is remembered above the branch, so the scroll position is kept when isEmpty
    // changes. verticalScroll makes the body scrollable, and PullToRefreshBox needs that to
    // receive the pull even when the message fits on screen.
    val scrollState = rememberScrollState()
    // With no widget items the basket message is centred alone and no products are shown.
    // Otherwise the message sits at the top with the widget products below.
    if (empty.isEmpty) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
        ) {
            EmptyBasket(
                Modifier.align(Alignment.Center),
                { onAction(it) },
            )
        }
    } else {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState),
        ) {
            EmptyBasket(
                modifier = Modifier,
                onAction = { onAction(it) },
            )

            // The widget row is added only when it has items, so an empty widget set leaves just
            // the message and buttons.
            if (empty.widgets.hasItems) {
                BasketWidgetHorizontalProducts(
                    data = empty.widgets,
                    handleAction = { onAction(it) },
                )
            }
        }
    }
}

@Composable
private fun EmptyBasket(
    modifier: Modifier,
    onAction: (ViewHolderAction) -> Unit,
) {
    Column(
        modifier = modifier.padding(20.dp),
    ) {
        Text(
            text = stringResource(R.string.empty_basket_text),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("EmptyBasketFirstStepTag:TITLE"),
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
            style = TextStyles.title,
        )

        Text(
            text = stringResource(R.string.go_to_catalog_text),
            modifier = Modifier
                .fillMaxWidth()
                .testTag("EmptyBasketFirstStepTag:BODY"),
            color = MaterialTheme.colorScheme.onBackground,
            textAlign = TextAlign.Center,
            style = TextStyles.body,
        )

        // The 40 dp start padding moves the image right of the true centre after
        // CenterHorizontally is applied.
        ResourceImage(
            R.drawable.searching,
            Modifier
                .padding(start = 40.dp)
                .align(Alignment.CenterHorizontally)
                .testTag("EmptyBasketFirstStepTag:IMAGE"),
        )

        // The negative 5 dp offset pulls the button row up onto the bottom edge of the image
        // without changing its measured height.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .offset(y = (-5).dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The weights 0.5 and 1 split the width left after the 10 dp gap into one third for
            // the catalogue button and two thirds for the discounts button.
            TextButton(
                text = stringResource(R.string.btn_card_order_empty),
                modifier = Modifier
                    .weight(0.5f)
                    .testTag("EmptyBasketFirstStepTag:CATALOG_BUTTON"),
                onClick = { onAction(FirstStepCartState.Empty.OpenCatalogAction) },
            )

            TextButton(
                text = stringResource(R.string.empty_basket_text_button),
                modifier = Modifier
                    .weight(1f)
                    .testTag("EmptyBasketFirstStepTag:DISCOUNTS_BUTTON"),
                onClick = { onAction(FirstStepCartState.Empty.OpenSaleAction) },
            )
        }
    }
}

@Composable
private fun ResultContent(
    result: FirstStepCartState.Result,
    onAction: (ViewHolderAction) -> Unit,
) {
    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .testTag(
                "BasketFirstStepTag:PRODUCTS",
            ),
        contentPadding = PaddingValues(
            vertical = 16.dp,
        ),
        verticalArrangement = AppArrangement.lastItemToBottomAndSpacedBy(
            16.dp,
        ),
    ) {
        // The third argument picks which section CartItemContent draws. Sections 0 and 1 are
        // always present, 2 only for a Data selected product, 3 only when widgets have items, and
        // 4 always comes last.
        item { with(CartItemContent(result, { onAction(it as ViewHolderAction) }, 0)) { Content() } }
        item { with(CartItemContent(result, { onAction(it as ViewHolderAction) }, 1)) { Content() } }
        if (result.selectedProduct is SelectedProductFirstStepState.Data) {
            item { with(CartItemContent(result, { onAction(it as ViewHolderAction) }, 2)) { Content() } }
        }
        // Product keys must be unique within the list, because LazyColumn rejects duplicate keys.
        // The keys also keep each card's state attached to its product when the list changes.
        itemsIndexed(
            items = result.products,
            key = { _, item -> item.key },
        ) { index, item ->
            val positionModifier = Modifier.withLazyListItemPosition(
                index + if (result.selectedProduct is SelectedProductFirstStepState.Data) 3 else 2,
            )

            CartProduct(
                state = item,
                modifier = positionModifier,
                onAction = { action -> onAction(action) },
            )
        }
        // The widget section is placed after all product cards and before the closing section 4.
        if (result.widgets.hasItems) {
            item { with(CartItemContent(result, { onAction(it as ViewHolderAction) }, 3)) { Content() } }
        }
        item { with(CartItemContent(result, { onAction(it as ViewHolderAction) }, 4)) { Content() } }
    }
}
