package ru.dratevik.app.purchase.firststep.ui

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import ru.dratevik.app.purchase.firststep.old.adapter.model.BasketWidgetState
import ru.dratevik.uikit.semantics.lazyListItemPosition

// Sets the list position of an item placed after the product rows:
// kind 0 is the basket widget, any other kind the detail block.
class ItemPositionSemantics(
    private val kind: Int,
    private val result: FirstStepCartState.Result,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        when (kind) {
            // Rows 0, 1 and, only with Data, 2 come before the products. Example: 4 products
            // (lastIndex 3) with Data gives 3 + 3 + 1 = 7.
            0 -> receiver.lazyListItemPosition =
                result.products.lastIndex +
                    (if (result.selectedProduct is SelectedProductFirstStepState.Data) 3 else 2) + 1
            else -> {
                val basket: BasketWidgetState = result.widgets
                receiver.lazyListItemPosition = (
                    result.products.lastIndex + (if (basket.hasItems) {
                        2 + if (result.selectedProduct is SelectedProductFirstStepState.Data) 3 else 2
                    } else {
                        1 + if (result.selectedProduct is SelectedProductFirstStepState.Data) 3 else 2
                    })
                )
            }
        }
    }
}
