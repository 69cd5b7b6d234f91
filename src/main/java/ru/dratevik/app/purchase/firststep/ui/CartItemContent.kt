/*
 * Renders one section of the cart's first step as a lazy list item, with the section chosen by
 * kind. Kinds 0 to 2 put fixed positions 0, 1 and 2 in the semantics. The basket widget and the
 * detail block get their positions from ItemPositionSemantics, which counts from the product rows.
 * Each handler is an adapter wrapped around onAction and remembered with onAction as the key, so
 * it is only rebuilt when the callback changes.
 */
package ru.dratevik.app.purchase.firststep.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import ru.dratevik.app.favorit.personalproducts.ui.ActionForwardingLambda
import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketWidgetState
import ru.dratevik.uikit.semantics.withLazyListItemPosition

class CartItemContent(
    private val result: FirstStepCartState.Result,
    private val onAction: (Any?) -> Unit,
    private val kind: Int,
) {
    @Composable
    fun LazyItemScope.Content() {
        when (kind) {
            // The receive selector gets forwarder kind 4, so its events must be ViewHolderAction.
            0 -> ReceiveSelection(
                state = result.receive,
                modifier = Modifier.withLazyListItemPosition(0),
                handleAction = remember(onAction) { ActionForwarder(4, onAction) },
            )
            1 -> AllChecked(
                state = result.allChecked,
                modifier = Modifier.withLazyListItemPosition(1),
                handleAction = remember(onAction) { ActionForwarder(2, onAction) },
            )
            // The cast throws if selectedProduct is Hide. This kind may only be rendered when Data
            // is present, which is also when ItemPositionSemantics counts row 2.
            2 -> SelectedProductFirstStep(
                data = result.selectedProduct as SelectedProductFirstStepState.Data,
                modifier = Modifier.withLazyListItemPosition(2),
                handleAction = remember(onAction) { ActionForwarder(1, onAction) },
            )
            3 -> {
                val basket: BasketWidgetState = result.widgets
                // The position semantics are remembered with result as the key, so the position is
                // recomputed only when a new result arrives.
                BasketWidgetHorizontalProducts(
                    data = basket,
                    modifier = Modifier.semantics(false, remember(result) { ItemPositionSemantics(0, result) }),
                    handleAction = remember(onAction) { ActionForwardingLambda(26, onAction) },
                )
            }
            else -> FirstStepDetail(
                state = result.detail,
                modifier = Modifier.semantics(false, remember(result) { ItemPositionSemantics(1, result) }),
                handleAction = remember(onAction) { ActionForwarder(3, onAction) },
            )
        }
    }
}
