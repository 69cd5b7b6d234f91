/*
 * Handles a checked-state change for one product. From a Result state it collects each grouped
 * product whose xmlId matches the action, converts each one to ConfirmChangeProductBasket.Product
 * through FirstStepCartActionHandler mode 1, and passes them with the new flag to changeItem.
 */
package ru.dratevik.app.purchase.firststep

import ru.dratevik.uikit.card.CartProductState
import ru.dratevik.app.purchase.firststep.interactor.changecount.ConfirmChangeProductBasket
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartState
import ru.dratevik.uikit.card.CartProductAction

internal suspend fun FirstStepCartViewModel.updateChecked(
    state: FirstStepCartState,
    action: CartProductAction.UpdateCheckedAction
) {
    // A non-Result state, or a state with no match, sends an empty group.
    val products = ((state as? FirstStepCartState.Result)
        ?.products?.asSequence()
        ?.filter(CartDataFilter)
        ?.flatMap { (it as CartProductState.Data).group }
        ?.filter { it.xmlId == action.xmlId }
        ?.map { FirstStepCartActionHandler(this, 1)(it) as ConfirmChangeProductBasket.Product }
        ?.toList()
        ?: emptyList())
    changeItem(
        ConfirmChangeProductBasket.UpdateChecked(
            isChecked = action.isChecked,
            xmlId = action.xmlId,
            priceTypeId = action.priceTypeId,
            group = products
        )
    )
}
