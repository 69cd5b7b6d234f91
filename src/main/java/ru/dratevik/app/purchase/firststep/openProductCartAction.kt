/*
 * Opens product details for a cart card through the details interactor, marking the request with
 * the "basket" source string.
 */
package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.common.interactor.product.opendetails.DetailsScreenOpeningProductInfo
import ru.dratevik.uikit.card.CartProductAction

internal suspend fun FirstStepCartViewModel.openProductCartAction(action: CartProductAction.OpenProductDetailAction) {
    // Only xmlId, alias and isBundle come from the action; the other arguments are fixed.
    openDetailsInteractor.get().openDetails(
        DetailsScreenOpeningProductInfo(
            "basket",
            action.xmlId,
            action.alias,
            null,
            action.isBundle,
            false,
            false,
            false,
        )
    )
}
