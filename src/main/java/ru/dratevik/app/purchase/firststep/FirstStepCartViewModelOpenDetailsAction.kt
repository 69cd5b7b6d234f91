/*
 * Builds product info from a basket open-detail action and passes it to the details interactor.
 */
package ru.dratevik.app.purchase.firststep

import ru.dratevik.app.common.interactor.product.opendetails.DetailsScreenOpeningProductInfo
import ru.dratevik.app.purchase.firststep.ui.SelectedProductBasketAction

internal suspend fun FirstStepCartViewModel.openDetails(action: SelectedProductBasketAction.OpenDetailAction) {
    // The source is fixed to basket, the fourth argument is null and the last three flags are
    // false. Only xmlId, alias and isBundle come from the action.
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
