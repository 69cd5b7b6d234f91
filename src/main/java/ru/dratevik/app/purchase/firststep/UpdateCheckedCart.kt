package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.catalog.catalog.CatalogActionHandler
import ru.dratevik.app.purchase.checkout.adapter.holder.CheckoutCallbacks
import ru.dratevik.app.purchase.firststep.interactor.changecount.ConfirmChangeProductBasket
import ru.dratevik.app.purchase.firststep.ui.FirstStepCartState
import ru.dratevik.uikit.card.CartProductAction

private suspend fun FirstStepCartViewModel.updateChecked(
    state: FirstStepCartState,
    action: CartProductAction.UpdateCheckedAction
) {
    // Any non-Result state yields an empty list. Otherwise Data entries go through flatMap, are
    // filtered against the action, and are mapped to ConfirmChangeProductBasket.Product.
    val products = ((state as? FirstStepCartState.Result)
        ?.products?.asSequence()
        ?.filter(CartDataFilter)
        ?.flatMap(CheckoutCallbacks(12))
        ?.filter(CatalogActionHandler(26, action))
        ?.map(FirstStepCartActionHandler(this, 1))
        ?.toList()
        ?: emptyList())
    // The request carries the toggled item's id and price type along with that product list.
    changeBasketItem(
        ConfirmChangeProductBasket.UpdateChecked(
            isChecked = action.isChecked,
            productXmlId = action.xmlId,
            productType = action.priceTypeId,
            products = products
        )
    )
}
