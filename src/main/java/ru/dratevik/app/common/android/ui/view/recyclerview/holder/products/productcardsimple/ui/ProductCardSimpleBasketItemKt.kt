/*
 * Renders the basket control of a simple product card, choosing between an add button and a
 * quantity counter from the product's basket count. Every user action is forwarded through a
 * single untyped callback, so counts (Int) and button or menu actions travel on the same channel.
 * The counter and the button each keep their own saveable popup flag. The button also shares two
 * values with its context menu: its layout coordinates and the menu's fixed option list.
 */
package ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.collections.immutable.persistentListOf
import ru.dratevik.app.R
import ru.dratevik.app.common.android.ui.view.recyclerview.holder.products.productcardsimple.ProductSimpleBasket
import ru.dratevik.uikit.button.NormalButton
import ru.dratevik.uikit.colors.AppColors
import ru.dratevik.uikit.contextmenu.ContextMenuPopup
import ru.dratevik.uikit.contextmenu.ContextMenuText
import ru.dratevik.uikit.textview.TextStyles

/**
 * Entry point for the card's basket area; the caller's modifier sizes the outer Box, while the
 * inner controls fill its width.
 */
@Composable
public fun BasketItem(
    basket: ProductSimpleBasket,
    modifier: Modifier,
    handleAction: (Any) -> Unit
) {
    Box(modifier = modifier) {
        // A product with no basket count gets the button; one with a count gets the counter, but
        // only when it is selectable, otherwise the Box stays empty.
        if (!basket.goodInSearch.hasBasketCount()) {
            // The wrapper lambda is remembered per handleAction, so a new instance is made only
            // when the caller passes a different callback.
            BasketButton(
                data = basket,
                onClickAction = remember(handleAction) { { action: Any -> handleAction(action) } },
            )
        } else {
            if (basket.isSelectable) {
                Counter(
                    data = basket,
                    onClickAction = remember(handleAction) { { action: Any -> handleAction(action) } },
                )
            }
        }
    }
}

@Composable
fun Counter(
    data: ProductSimpleBasket,
    onClickAction: (Any) -> Unit,
) {
    // Saved with rememberSaveable, so an open delete prompt survives recreation; it is separate
    // from the flag in BasketButton.
    val isDeletePopupExpanded = rememberSaveable { mutableStateOf(false) }

    // Actions from here are Int counts, while the button sends the card's basket action or a menu
    // item, so the receiver tells them apart by type.
    ru.dratevik.uikit.control.Counter(
        count = data.goodInSearch.getBasketCount(),
        maxCount = data.maxQuantity,
        enabledTooltip = isDeletePopupExpanded.value,
        modifier = Modifier
            .fillMaxWidth()
            .testTag("ProductCardSimpleBasketItemTag:COUNTER"),
        onCLickPlus = { onClickAction(data.goodInSearch.getBasketCount() + 1) },
        onValueChange = { count: Int ->
            if (count != data.goodInSearch.getBasketCount()) {
                // The equality check drops repeated values: with count 3, a change to 3 sends
                // nothing, while a change to 5 sends 5.
                onClickAction(count)
            }
        },
        onCLickMinus = {
            // The last item is not removed directly: the delete action is offered instead
            if (data.goodInSearch.getBasketCount() > 1) {
                onClickAction(data.goodInSearch.getBasketCount() - 1)
            } else {
                // With count 1, decrementing never sends 0. It switches the counter into its
                // delete mode until onDismissRequest resets the flag.
                isDeletePopupExpanded.value = true
            }
        },
        onDismissRequest = { isDeletePopupExpanded.value = false }
    )
}

@Composable
fun BasketButton(
    data: ProductSimpleBasket,
    onClickAction: (Any) -> Unit,
) {
    val goodInSearch = data.goodInSearch
    // Holds the context menu's open state and is handed to the click action, which is the only
    // code here that can set it to true.
    val isDeletePopupExpanded = rememberSaveable { mutableStateOf(false) }
    // Filled on each layout pass so the popup can anchor to the button; it stays null until the
    // button is first placed.
    val coordinates = remember { mutableStateOf<LayoutCoordinates?>(null) }
    // Remembered without keys, so the two subscription options are built once per composition of
    // this button.
    val contextMenuOptions = remember {
        mutableStateOf(
            persistentListOf(
                ContextMenuText.Res(R.string.subscribe_to_email),
                ContextMenuText.Res(R.string.subscribe_to_phone),
            )
        )
    }

    Box {
        // An unavailable product offers the subscription menu instead of the basket action
        val onButtonClick = ProductSimpleBasketIncrementAction(data, onClickAction, isDeletePopupExpanded, 1)

        // A positive price gives an orange button with white text and no border; otherwise it is
        // white with orange text and a 3 dp orange border.
        NormalButton(
            onClick = { onButtonClick() },
            background = colorResource(if (goodInSearch.hasPositivePrice()) R.color.orange else R.color.white),
            modifier = Modifier
                .fillMaxWidth()
                .onGloballyPositioned { coordinates.value = it }
                .testTag("ProductCardSimpleBasketItemTag:BUTTON"),
            border = BorderStroke(
                width = (if (goodInSearch.hasPositivePrice()) 0 else 3).dp,
                color = AppColors.orange,
            ),
        ) { _ ->
            Text(
                text = stringResource(data.getButtonTextRes()),
                modifier = Modifier.testTag("ProductCardSimpleBasketItemTag:BUTTON_TEXT"),
                color = colorResource(if (data.goodInSearch.hasPositivePrice()) R.color.white else R.color.orange),
                style = TextStyles.button,
            )
        }

        // Choosing an item closes the menu before the item is forwarded, so the menu does not stay
        // open while the caller handles it.
        ContextMenuPopup(
            items = contextMenuOptions.value,
            expanded = isDeletePopupExpanded.value,
            coordinates = coordinates.value,
            modifier = Modifier.testTag("ProductCardSimpleBasketItemTag:CONTEXT_MENU"),
            onClickItem = { item ->
                isDeletePopupExpanded.value = false
                onClickAction(item)
            },
            onDismissRequest = { isDeletePopupExpanded.value = false },
        )
    }
}
